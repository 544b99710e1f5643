/*
 * Apache POI helpers that read one cell of a row as text, write text into a cell, and count a
 * sheet's rows. When writing, the first character of the text and whether it parses as a number
 * decide between a text cell and a numeric cell. The three setObjectCellStr overloads share one
 * body, and Java picks the XSSFCell or HSSFCell version when the argument's static type is that
 * class. The writers print and swallow any exception, and the reader swallows any
 * NullPointerException, so failures show up only as an empty string or an unchanged cell.
 */
package net.telvivik.pharmadirectory.check.check_file;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellValue;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFCell;

public class CheckFileExcel {

    /**
     * Formulas are evaluated first, so a cell holding =1+1 returns the computed value. Numbers use
     * Java's default double formatting, so that cell gives "2.0" and 12345678 gives "1.2345678E7".
     */
    public static String getCellValueString(Row row, int cornerIndexNumber, FormulaEvaluator formulaEvaluator) {
        Cell cell;
        String value = "";
        try {
            // A missing cell, or a NullPointerException such as one from a null row, leaves the
            // result as "".
            cell = row.getCell(cornerIndexNumber);
            if (cell != null) {
                CellValue cellValue = formulaEvaluator.evaluate(cell);
                switch (cellValue.getCellType()) {
                    // Booleans become "true" or "false". Blank, error and any other type add
                    // nothing.
                    case Cell.CELL_TYPE_BOOLEAN:
                        value = value + cellValue.getBooleanValue();
                        break;
                    case Cell.CELL_TYPE_NUMERIC:
                        double numericValue = cellValue.getNumberValue();
                        value = value + numericValue;
                        break;
                    case Cell.CELL_TYPE_STRING:
                        value = value + cellValue.getStringValue();
                        break;
                    case Cell.CELL_TYPE_BLANK:
                    default:
                        break;
                    case Cell.CELL_TYPE_ERROR:
                        break;
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return value;
    }

    public static void setObjectCellStr(Cell cell, String value) {
        try {
            // Every quote and every '=' is removed, not just the first. For example, "=SUM(A1)" is
            // stored as the text "SUM(A1)".
            if (value.startsWith("=")) {
                cell.setCellType(Cell.CELL_TYPE_STRING);
                String newValueFormulas = value.replaceAll("\"", "").replaceAll("=", "");
                cell.setCellValue(newValueFormulas);
            } else if (value.startsWith("\"")) {
                String newValue = value.replaceAll("\"", "");
                cell.setCellType(Cell.CELL_TYPE_STRING);
                cell.setCellValue(newValue);
            } else {
                String newValue = value.replaceAll("\"", "");
                // A number is stored as a numeric cell; any other text stays a text cell.
                cell.setCellType(Cell.CELL_TYPE_NUMERIC);
                // Quotes inside the value are removed before parsing, so 1"2 becomes the number
                // 12, while "abc" is stored as text.
                setNumberOrText(cell, newValue);
            }
        }catch (Exception e){
            // A null value throws at startsWith. The exception is printed and the cell is left as
            // it was.
            e.printStackTrace();
        }
    }

    /** Rows up to the sheet's last one, empty rows between included; 0 for a sheet with no rows. */
    public static int rowCount(Sheet sheet) {
        // Example: a sheet with rows only at indexes 0 and 4 has 2 physical rows, but this returns
        // 5.
        return sheet.getPhysicalNumberOfRows() == 0 ? 0 : sheet.getLastRowNum() + 1;
    }

    /** A number is stored as a numeric value; any other text stays text. */
    private static void setNumberOrText(Cell cell, String value) {
        try {
            // Double.parseDouble trims surrounding spaces and accepts forms such as "1e3", stored
            // as 1000.0, or "NaN". Anything else throws, and the text is stored unchanged.
            cell.setCellValue(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            cell.setCellValue(value);
        }
    }

    /**
     * Same rules as the Cell overload. It is picked when the argument's static type is XSSFCell.
     */
    public static void setObjectCellStr(XSSFCell cell, String value) {
        try {
            if (value.startsWith("=")) {
                cell.setCellType(Cell.CELL_TYPE_STRING);
                String newValueFormulas = value.replaceAll("\"", "").replaceAll("=", "");
                cell.setCellValue(newValueFormulas);
            } else if (value.startsWith("\"")) {
                String newValue = value.replaceAll("\"", "");
                cell.setCellType(Cell.CELL_TYPE_STRING);
                cell.setCellValue(newValue);
            } else {
                String newValue = value.replaceAll("\"", "");
                cell.setCellType(Cell.CELL_TYPE_NUMERIC);
                setNumberOrText(cell, newValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rules as the Cell overload. It is picked when the argument's static type is HSSFCell.
     */
    public static void setObjectCellStr(HSSFCell cell, String value) {
        try {
            if (value.startsWith("=")) {
                cell.setCellType(Cell.CELL_TYPE_STRING);
                String newValueFormulas = value.replaceAll("\"", "").replaceAll("=", "");
                cell.setCellValue(newValueFormulas);
            } else if (value.startsWith("\"")) {
                String newValue = value.replaceAll("\"", "");
                cell.setCellType(Cell.CELL_TYPE_STRING);
                cell.setCellValue(newValue);
            } else {
                String newValue = value.replaceAll("\"", "");
                cell.setCellType(Cell.CELL_TYPE_NUMERIC);
                setNumberOrText(cell, newValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
