package com.handheld.uhfr;

import com.uhf.api.cls.Reader;

import java.util.Arrays;

/**
 * Stand-in for the handheld's UHF reader module (a device, whose SDK no registry serves). It
 * holds one simulated tag whose EPC bank (bank 1) has 10 words, all zero at first, with the
 * access password 00000000.
 */
public class UHFRManager {
    private static final UHFRManager instance = new UHFRManager();
    private final byte[] epcBank = new byte[20];
    private final byte[] password = new byte[4];
    private boolean tagInField = true;
    private int readPower;
    private int writePower;

    public static UHFRManager getInstance() {
        return instance;
    }

    public boolean setPower(int readPower, int writePower) {
        this.readPower = readPower;
        this.writePower = writePower;
        return true;
    }

    /** For tests: takes the tag out of the field, or puts it back. */
    public void setTagInField(boolean tagInField) {
        this.tagInField = tagInField;
    }

    public Reader.READER_ERR writeTagData(char bank, int startWord, byte[] data, int length, byte[] accessPassword, short timeout) {
        if (!answers(bank, startWord, length, accessPassword)) {
            return Reader.READER_ERR.MT_NO_TAG_ERR;
        }
        System.arraycopy(data, 0, epcBank, startWord * 2, length);
        return Reader.READER_ERR.MT_OK_ERR;
    }

    public Reader.READER_ERR getTagData(int bank, int startWord, int wordCount, byte[] out, byte[] accessPassword, short timeout) {
        if (!answers(bank, startWord, wordCount * 2, accessPassword)) {
            return Reader.READER_ERR.MT_NO_TAG_ERR;
        }
        System.arraycopy(epcBank, startWord * 2, out, 0, wordCount * 2);
        return Reader.READER_ERR.MT_OK_ERR;
    }

    private boolean answers(int bank, int startWord, int byteCount, byte[] accessPassword) {
        return tagInField && bank == 1 && startWord >= 0 && startWord * 2 + byteCount <= epcBank.length
                && Arrays.equals(password, accessPassword);
    }
}
