package res;

import app.resources2.LayoutIds;

/** The layout ids as HomeFragment names them: the same numbers as LayoutIds. */
public abstract class Layouts extends LayoutIds {
}
