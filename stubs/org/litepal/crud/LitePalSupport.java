package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Stand-in for LitePal's model base class (not served by any registry).
 */
public class LitePalSupport {

    /** Inserts the model as a new row of its table and sets its id. */
    public boolean save() {
        return LitePal.insert(this) != -1;
    }
}
