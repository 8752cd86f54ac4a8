package res;

import app.resources2.StringIds;

/** The string ids as HomeFragment names them: the same numbers as StringIds. */
public abstract class Strings extends StringIds {
}
