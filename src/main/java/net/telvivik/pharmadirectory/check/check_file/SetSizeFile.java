/*
 * Formats byte counts for display using powers of 1024, each unit built from the previous one by
 * multiplying by unitKB. returnSizeFile picks a unit by testing the count against each successive
 * unit. It builds a ModelSizeFile from the raw count, the scaled value, a unit index from 1 (Byte)
 * to 8 (ZB), the text from setSizeStr and the unit label. sizeByUnit joins that text and label.
 * setActionLenDataFile and isFileSizeByte are separate helpers that compare two lengths.
 */
package net.telvivik.pharmadirectory.check.check_file;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telvivik.pharmadirectory.check.check_file.models.ModelSizeFile;

public class SetSizeFile {

    final static long unitKB = 1024;

    public static long unitMB() {
        return unitKB * unitKB;
    }

    private static long unitGB() {
        return unitMB() * unitKB;
    }

    private static long unitTB() {
        return unitGB() * unitKB;
    }

    private static long unitPB() {
        return unitTB() * unitKB;
    }

    private static long unitEB() {
        return unitPB() * unitKB;
    }

    /**
     * 1024 to the seventh power does not fit in a long, so the multiplication wraps to 0; unitYB,
     * built on it, likewise returns 0.
     */
    private static long unitZB() {
        return unitEB() * unitKB;
    }

    private static long unitYB() {
        return unitZB() * unitKB;
    }

    // Whole part, a dot, then the fractional part scaled by the size of the whole part
    @NonNull
    private static String setSizeStr(final double sizeFile) {
        try {
            long sizeLong = (long) sizeFile, sizeMod;
            double sizeDouble;
            sizeDouble = (double) sizeLong;
            // For 1.5 the remainder 0.5 times 100 divided by setDivLong(1) = 1 gives 50, so the
            // text is "1.50". For 15.5 the divisor is 10 and the text is "15.5". An input of 0
            // gives 0 % 0.0 = NaN, which casts to 0, so the text is "0.0".
            sizeMod = (long) (((sizeFile % sizeDouble) * 100) / setDivLong(sizeLong));
            // A zero pad is added only when the divisor is 1 and the fraction is 1 to 9, so 1.05
            // becomes "1.05" rather than "1.5".
            return sizeLong + "." + (setDivLong(sizeLong) == 1 && sizeMod > 0 && sizeMod < 10 ? "0" : "") + sizeMod;
        } catch (@NonNull NumberFormatException e) {
            return "";
        }
    }

    @Nullable
    static ModelSizeFile returnSizeFile(final long bufferLinear) {
        try {
            // Zero and negative counts are reported unscaled in bytes.
            if (bufferLinear <= 0) {
                final double sizeDoubleByte = bufferLinear;
                return new ModelSizeFile(bufferLinear, sizeDoubleByte, 1, setSizeStr(sizeDoubleByte), "Byte");
            } else if (bufferLinear < unitKB) {
                return new ModelSizeFile(bufferLinear, bufferLinear, 1, setSizeStr((double) bufferLinear), "Byte");
            } else if (bufferLinear < unitMB()) {
                // Example: 1536 bytes is at least unitKB and below unitMB, so the value is 1536 /
                // 1024 = 1.5, with index 2, text "1.50" and label KB.
                final double sizeDoubleKB = bufferLinear, sizeModDoubleKB = (double) unitKB;
                return new ModelSizeFile(bufferLinear, sizeDoubleKB / sizeModDoubleKB, 2, setSizeStr(sizeDoubleKB / sizeModDoubleKB), "KB");
            } else if (bufferLinear < unitGB()) {
                final double sizeDoubleMB = bufferLinear, sizeModDoubleMB = (double) unitMB();
                return new ModelSizeFile(bufferLinear, sizeDoubleMB / sizeModDoubleMB, 3, setSizeStr(sizeDoubleMB / sizeModDoubleMB), "MB");
            } else if (bufferLinear < unitTB()) {
                final double sizeDoubleGB = bufferLinear, sizeModDoubleGB = (double) unitGB();
                return new ModelSizeFile(bufferLinear, sizeDoubleGB / sizeModDoubleGB, 4, setSizeStr(sizeDoubleGB / sizeModDoubleGB), "GB");
            } else if (bufferLinear < unitPB()) {
                final double sizeDoubleTB = bufferLinear, sizeModDoubleTB = (double) unitTB();
                return new ModelSizeFile(bufferLinear, sizeDoubleTB / sizeModDoubleTB, 5, setSizeStr(sizeDoubleTB / sizeModDoubleTB), "TB");
            } else if (bufferLinear < unitEB()) {
                final double sizeDoublePB = bufferLinear, sizeModDoublePB = (double) unitPB();
                return new ModelSizeFile(bufferLinear, sizeDoublePB / sizeModDoublePB, 6, setSizeStr(sizeDoublePB / sizeModDoublePB), "PB");
            } else if (bufferLinear < unitZB()) {
                final double sizeDoubleEB = bufferLinear, sizeModDoubleEB = (double) unitEB();
                return new ModelSizeFile(bufferLinear, sizeDoubleEB / sizeModDoubleEB, 7, setSizeStr(sizeDoubleEB / sizeModDoubleEB), "EB");
            } else if (bufferLinear < unitYB()) {
                final double sizeDoubleZB = bufferLinear, sizeModDoubleZB = (double) unitZB();
                return new ModelSizeFile(bufferLinear, sizeDoubleZB / sizeModDoubleZB, 8, setSizeStr(sizeDoubleZB / sizeModDoubleZB), "ZB");
            } else {
                final double sizeDoubleByte = bufferLinear;
                return new ModelSizeFile(bufferLinear, sizeDoubleByte, 1, setSizeStr(sizeDoubleByte), "Byte");
            }
        } catch (@NonNull NullPointerException e) {
            return null;
        }
    }

    static double setActionLenDataFile(final long lenLong, final long fileLength) {
        // Gives fileLength as a percentage of lenLong; for example 256 of 1024 is 25.0. A
        // non-positive lenLong, or a fileLength above it, returns 0.
        if (lenLong > 0 && lenLong >= fileLength) {
            return (((double) fileLength) * 100) / ((double) lenLong);
        }
        return 0;
    }

    public static String sizeByUnit(final long file) {
        // Example: 1536 gives "1.50KB", with no space before the unit; a null model gives an empty
        // string.
        final ModelSizeFile modelSizeFile = returnSizeFile(file);
        if (modelSizeFile != null)
            return modelSizeFile.getStrSize() + modelSizeFile.getUnit();
        return "";
    }

    public static boolean isFileSizeByte(final long lenLong, final long sizeFile) {
        return lenLong <= sizeFile;
    }

    private static int setDivLong(final long sizeFile) {
        // The comparisons are strict: 1001 maps to 1000, 1000 to 100, 11 to 10, and 10 or less to
        // 1.
        if (sizeFile > 1000) {
            return 1000;
        } else if (sizeFile > 100) {
            return 100;
        } else if (sizeFile > 10) {
            return 10;
        } else {
            return 1;
        }
    }
}
