package res;

import app.resources2.ViewIds;

/** The view ids as HomeFragment names them: the same numbers as ViewIds. */
public abstract class Ids extends ViewIds {
}
