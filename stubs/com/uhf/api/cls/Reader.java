package com.uhf.api.cls;

/**
 * Stand-in for the result codes of the handheld reader's SDK (not served by any registry).
 */
public class Reader {
    public enum READER_ERR {
        MT_OK_ERR,
        /** No tag answered: none in the field, a wrong password or a range past the bank. */
        MT_NO_TAG_ERR
    }
}
