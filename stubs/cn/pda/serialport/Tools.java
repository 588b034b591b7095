package cn.pda.serialport;

/**
 * Stand-in for the hex helpers of the handheld reader's SDK (not served by any registry).
 */
public class Tools {

    /** Each two hex digits, upper or lower case, become one byte. */
    public static byte[] HexString2Bytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** Upper-case hex of the first size bytes. */
    public static String Bytes2HexString(byte[] bytes, int size) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < size; i++) {
            hex.append(String.format("%02X", bytes[i] & 0xff));
        }
        return hex.toString();
    }
}
