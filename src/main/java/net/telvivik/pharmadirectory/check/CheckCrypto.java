/*
 * Scrambles strings by putting one of five fixed four-character tokens, picked at random, in front
 * of each of the first 25 characters. Unscrambling deletes every occurrence of every token. Null
 * and empty input passes through unchanged in both directions, and the numeric readers return 0
 * for it. Because the tokens are chosen at random, scrambling the same text twice usually gives
 * different output.
 */
package net.telvivik.pharmadirectory.check;

import java.util.Random;

import net.telvivik.pharmadirectory.CheckAllApp;

public class CheckCrypto {

    /**
     * Every token is exactly four characters long. setRandom returns 0 to 4, which matches the
     * five entries.
     */
    private static final String [] listCrypt = {"!Q7*", "$9W%", "&y4@",
            "~5Z^", "?J8#"};


    public static String getEnCrypto(String keyValues) {
        return setEnCrypto(keyValues);
    }

    public static String getEnCryptoNotEquals(String keyValues) {
        if (checkCryptoStr(keyValues)) {
            // The literal "emp0" is returned as it is and never scrambled. Every other non-empty
            // value goes through setEnCrypto.
            if (keyValues.equals("emp0")) {
                return "emp0";
            }
            else {
                return setEnCrypto(keyValues);
            }
        }
        else {
            return setEnCrypto(keyValues);
        }
    }

    public static String getDeCrypto(String keyValues) {
        return setDeCrypto(keyValues);
    }

    public static int getDeCryptoInt(String keyValues) {
        int value;
        if (checkCryptoStr(keyValues)) {
            value = CheckAllApp.retSetNumber(getDeCrypto(keyValues));
        }
        else {
            value = 0;
        }
        return value;
    }

    public static double getDeCryptoDouble(String keyValues) {
        double valueDouble;
        if (checkCryptoStr(keyValues)) {
            valueDouble = CheckAllApp.setDoubleStr(getDeCrypto(keyValues));
        }
        else {
            valueDouble = 0.0;
        }
        return valueDouble;
    }

    private static String setEnCrypto(String keyValues) {
        String value = keyValues;
        // Example: "ab" becomes a token, 'a', a token and 'b', 10 characters in all. A
        // 30-character input yields 25 prefixed characters (125) plus its last 5 characters
        // appended plain, 130 in all.
        if (checkCryptoStr(value) && value.length() > 0) {
            // encrypt
            StringBuilder crypto = new StringBuilder();
            if (value.length() > 25) {
                crypto.append(setEnCryptoLong(value));
                crypto.append(value.substring(25));
            }
            else {
                crypto.append(setEnCryptoShort(value));
            }
            // update value
            value = crypto.toString();
        }
        return value;
    }

    private static String setEnCryptoLong(String keyValue) {
        StringBuilder crypto = new StringBuilder();
        for (int i = 0; i < 25; i++) {
            crypto.append(listCrypt[setRandom()]);
            crypto.append(keyValue.charAt(i));
        }
        return crypto.toString();
    }

    private static String setEnCryptoShort(String keyValue) {
        StringBuilder crypto = new StringBuilder();
        for (int i = 0; i < keyValue.length(); i++) {
            crypto.append(listCrypt[setRandom()]);
            crypto.append(keyValue.charAt(i));
        }
        return crypto.toString();
    }

    private static String setDeCrypto(String keyValues) {
        String value = keyValues;
        // Removes each token wherever it occurs. This drops the inserted prefixes and leaves the
        // characters between them in their original order.
        if (checkCryptoStr(value)) {
            for(String listCrypt : CheckCrypto.listCrypt)
                value = value.replace(listCrypt, "");
        }
        return value;
    }

    private static int setRandom() {
        Random random = new Random();
        return random.nextInt(5);
    }

    private static boolean checkCryptoStr(String keyValue) {
        return keyValue != null && !keyValue.isEmpty();
    }

}
