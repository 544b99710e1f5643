package net.telvivik.pharmadirectory.check.check_file;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import net.telvivik.pharmadirectory.check.check_file.models.ModelSizeBuffer;
import net.telvivik.pharmadirectory.check.check_file.models.ModelSizeFile;
import net.telvivik.pharmadirectory.check.check_file.models.ModelStream;

// Класс для работы с типом Метода InputStream
public class SetDataInputStream {


    // Функція размер Байтового потока для изображения Bitmap
    public static long setSizeByteStreamBitmapImagJPEG(Bitmap bitmap) {
        long sizeByteFile = 0;

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The size is measured by compressing the whole bitmap into memory at quality 100, so
            // the result depends on compression and large images use matching heap.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            sizeByteFile = baos.toByteArray().length;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return sizeByteFile;
    }

    public static long setSizeByteStreamBitmapImagPNG(Bitmap bitmap) {
        long sizeByteFile = 0;

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

            sizeByteFile = baos.toByteArray().length;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return sizeByteFile;
    }


    // Функция размер Байтового потока для файла через available()
    public static long setInputStreamSizeByAvailable(Context context, Uri fileUrl) {
        long result = 0;
        try{
            // available() is only an estimate of what can be read without blocking, not the file
            // size, and it may be 0 for content streams.
            InputStream inputStream = context.getContentResolver().openInputStream(fileUrl);
            if (inputStream != null){
                result = inputStream.available();
                inputStream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }


    // Функции получения данных из файла, через цикл до конца файла, с буфером до указанной величины...

    // Фугкция для получения данных из файла после можно использовать Base64.encodeToString(...)
    public static String setInputStreamFromFileMultiplyAll1024(Context context, Uri fileUrl) {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        int length, maxFileSizeByte = 1024;
        try{
            InputStream inputStream = context.getContentResolver().openInputStream(fileUrl);
            if (inputStream != null){
                length = maxFileSizeByte;
                byte[] bytes = new byte[length];

                int lengthTemp = inputStream.read(bytes, 0, length);

                // The loop ends on the first read that returns 0 or -1, which happens at the
                // end of the stream.
                while (lengthTemp > 0){
                    result.write(bytes, 0, lengthTemp);

                    lengthTemp = inputStream.read(bytes, 0, length);
                }
                inputStream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // toString() decodes with the platform default charset, so binary content does not come
        // back byte for byte.
        return result.toString();
    }

    // Фугкция для получения данных из файла (буфер читаем данные файла, по 1 Кбайту)
    public static String setInputStreamFromFileMultiplyAll1024(File fileUrl) {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        int length, maxFileSizeByte = 1024;
        try{
            FileInputStream inputStream = new FileInputStream(fileUrl);
            length = maxFileSizeByte;
            byte[] bytes = new byte[length];

            int lengthTemp = inputStream.read(bytes, 0, length);

            while (lengthTemp > 0){
                result.write(bytes, 0, lengthTemp);

                lengthTemp = inputStream.read(bytes, 0, length);
            }
            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return result.toString();
    }

    // Фугкция для получения данных из файла (буфер 1 Кбайту всë читаем)
    public static byte[] getInputStreamFromFileAll1024(Context context, Uri fileUrl) {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        int maxFileSizeByte = 1024;
        try{
            InputStream inputStream = context.getContentResolver().openInputStream(fileUrl);

            byte[] bytes = new byte[maxFileSizeByte];
            if (inputStream != null){
                int lengthTemp = inputStream.read(bytes);

                while (lengthTemp != -1){
                    result.write(bytes, 0, lengthTemp);
                    lengthTemp = inputStream.read(bytes);
                }
                inputStream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return result.toByteArray();
    }

    // Фугкция для получения данных из файла (буфер читаем данные файла, по 1 Мбайту)
    public static byte[] getInputStreamFromFileMultiplyAll1024(Context context, Uri fileUrl) {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        int length, maxFileSizeByte = 1024*1024;
        try{
            InputStream inputStream = context.getContentResolver().openInputStream(fileUrl);
            if (inputStream != null){
                length = maxFileSizeByte;
                byte[] bytes = new byte[length];

                int lengthTemp = inputStream.read(bytes, 0, length);

                while (lengthTemp > 0){
                    result.write(bytes, 0, lengthTemp);

                    lengthTemp = inputStream.read(bytes, 0, length);
                }
                inputStream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return result.toByteArray();
    }

    // Фугкция для получения данных из файла (буфер читаем данные файла, по размеру какому хотим читать до размера файла, можно ещ7 пропустить и указать сколько пропустить)
    public static byte[] getLoopFileInputStreamFromFileAvailable(Context context, Uri uriFile, long fileTotalSize, long byteFileSkip, int bufferLength) {
        ByteArrayOutputStream resultBytes = new ByteArrayOutputStream();
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uriFile);

            if (inputStream != null) {
                // Пропуск заданного количества байтов
                long inputBytesSkip = 0; // количество пропущенных байтов
                if (byteFileSkip > 0) {
                    inputBytesSkip = inputStream.skip(byteFileSkip);
                }

                // Буфер для чтения данных
                int length = bufferLength;
                byte[] bytes = new byte[length];

                // чтение данных

                int lengthTemp = inputStream.read(bytes, 0, length);

                while (inputBytesSkip < fileTotalSize && lengthTemp > 0) {

                    // This writes the count read, so a short read copies only the bytes it got
                    // into the result.
                    resultBytes.write(bytes, 0, lengthTemp);
                    lengthTemp = inputStream.read(bytes, 0, length);
                }
                inputStream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return resultBytes.toByteArray();
    }

    // Фугкция для получения данных из файла (буфер читаем данные файла, по размеру какому хотим читать до размера файла)
    public static byte[] getLoopFileInputStreamFromFileAvailable(Context context, Uri uriFile, int bufferLength) {
        ByteArrayOutputStream resultBytes = new ByteArrayOutputStream();
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uriFile);
            if (inputStream != null) {
                // Буфер для чтения данных
                int length = bufferLength;
                byte[] bytes = new byte[length];

                // чтение данных
                int lengthTemp = inputStream.read(bytes, 0, length);

                while (lengthTemp > 0) {
                    resultBytes.write(bytes, 0, lengthTemp);
                    lengthTemp = inputStream.read(bytes, 0, length);
                }
                inputStream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return resultBytes.toByteArray();
    }

    // Фугкция для получения данных из файла (буфер читаем данные файла, по размеру какому хотим читать до конца файла)
    public static byte[] getLoopFileInputStreamFromFile(Context context, Uri uriFile, int bufferSize) {
        ByteArrayOutputStream resultBytes = new ByteArrayOutputStream();
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uriFile);

            if (inputStream != null) {
                // Буфер для чтения данных
                int bytesRead;
                byte[] buffer = new byte[bufferSize];

                // чтение данных
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    resultBytes.write(buffer, 0, bytesRead);
                }
                inputStream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return resultBytes.toByteArray();
    }


    // Фугкция для получения данных из файла (буфер читаем данные файла, по размеру какому хотим читать до размера файла, можно ещ7 пропустить и указать сколько пропустить)
    public static byte[] getLoopFileInputStreamFromFile(Context context, Uri uriFile, long fileTotalSize, long byteFileSkip, int bufferLength) {
        ByteArrayOutputStream resultBytes = new ByteArrayOutputStream();
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uriFile);

            if (inputStream != null) {
                // Пропуск заданного количества байтов
                long inputBytesSkip = 0; // количество пропущенных байтов
                if (byteFileSkip > 0) {
                    inputBytesSkip = inputStream.skip(byteFileSkip);
                }

                // Буфер для чтения данных
                int bytesRead;
                byte[] buffer = new byte[bufferLength];

                // чтение данных
                while (inputBytesSkip < fileTotalSize && (bytesRead = inputStream.read(buffer)) != -1) {
                    resultBytes.write(buffer, 0, bytesRead);
                }
                inputStream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return resultBytes.toByteArray();
    }


    // Фугкция для получения данных из файла (буфер читаем данные файла, по указаноому размеру, можно ещ7 пропустить и указать сколько пропустить)
    public static String getFileInputStreamFromBuffer(Context context, Uri uriFile, long fileTotalSize, long byteFileSkip, int bufferLength) {
        String resultText = "";
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uriFile);
            if (inputStream != null) {

                // Пропуск заданного количества байтов
                long inputBytesSkip = 0; // количество пропущенных байтов
                if (byteFileSkip > 0){
                    inputBytesSkip = inputStream.skip(byteFileSkip);
                }

                // установка буфера
                int countLenghtBuffer = 0; // изначально 0, а в конце присвоить количество...
                byte[] bufferByte = new byte[bufferLength];

                // читаем один блок данных
                if (inputBytesSkip < fileTotalSize){
                    countLenghtBuffer = inputStream.read(bufferByte, 0, bufferLength);

                    if (countLenghtBuffer > 0){
                        resultText = setBuffer(bufferByte, countLenghtBuffer);
                    }
                }

                inputStream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return resultText;
    }

    // Фугкция для получения данных из файла (буфер читаем данные файла, по указаноому размеру, можно ещё пропустить и указать сколько пропустить)
    public static String getFileInputStreamFromFileBufferEncode(Context context, Uri uriFile, long fileTotalSize, long byteFileSkip, int bufferLength) {
        String resultText = "";
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uriFile);
            if (inputStream != null) {

                // Пропуск заданного количества байтов
                long inputBytesSkip = 0; // количество пропущенных байтов
                if (byteFileSkip > 0){
                    inputBytesSkip = inputStream.skip(byteFileSkip);
                }

                // установка буфера
                int countLenghtBuffer = 0; // изначально 0, а в конце присвоить количество...
                byte[] bufferByte = new byte[bufferLength];

                // читаем один блок данных
                if (inputBytesSkip < fileTotalSize){
                    countLenghtBuffer = inputStream.read(bufferByte, 0, bufferLength);

                    if (countLenghtBuffer > 0){
                        resultText = setEncodeBuffer(bufferByte, countLenghtBuffer);
                    }
                }

                inputStream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return resultText;
    }

    // Фугкция для получения данных из файла (буфер читаем данные файла, по указаноому размеру, можно ещ7 пропустить и указать сколько пропустить)
    // с доп. информацией о размере конкретной загрузки
    public static ModelStream getModelFileInputStreamFromBuffer(Context context, Uri uriFile, long fileTotalSize, long byteFileSkip, int bufferLength) {
        ModelStream resultModel = null;
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uriFile);
            if (inputStream != null) {

                // Пропуск заданного количества байтов
                long inputBytesSkip = 0; // количество пропущенных байтов
                if (byteFileSkip > 0){
                    inputBytesSkip = inputStream.skip(byteFileSkip);
                }

                // установка буфера
                int countLenghtBuffer = 0; // изначально 0, а в конце присвоить количество...
                byte[] bufferByte = new byte[bufferLength];

                // читаем один блок данных
                if (inputBytesSkip < fileTotalSize){
                    countLenghtBuffer = inputStream.read(bufferByte, 0, bufferLength);
                    if (countLenghtBuffer > 0){
                        // Carries the real number read, which may be less than bufferLength, so
                        // callers can move their offset forward by it.
                        resultModel = new ModelStream(countLenghtBuffer, setBuffer(bufferByte, countLenghtBuffer));
                    }
                }

                inputStream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return resultModel;
    }

    // Фугкция для получения данных из файла (буфер читаем данные файла, по указаноому размеру, можно ещ7 пропустить и указать сколько пропустить)
    // с доп. информацией о размере конкретной загрузки
    static ModelStream getModelFileInputStreamFromFileBufferEncode(Context context, Uri uriFile, long fileTotalSize, long byteFileSkip, int bufferLength) {
        ModelStream resultModel = null;
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uriFile);
            if (inputStream != null) {

                // Пропуск заданного количества байтов
                long inputBytesSkip = 0; // количество пропущенных байтов
                if (byteFileSkip > 0){
                    inputBytesSkip = inputStream.skip(byteFileSkip);
                }

                // установка буфера
                int countLenghtBuffer = 0; // изначально 0, а в конце присвоить количество...
                byte[] bufferByte = new byte[bufferLength];

                // читаем один блок данных
                if (inputBytesSkip < fileTotalSize){
                    countLenghtBuffer = inputStream.read(bufferByte, 0, bufferLength);
                    if (countLenghtBuffer > 0){
                        resultModel = new ModelStream(countLenghtBuffer, setEncodeBuffer(bufferByte, countLenghtBuffer));
                    }
                }

                inputStream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return resultModel;
    }


    // Фугкция для получения данных из файла (буфер читаем данные файла, по размеру какому хотим читать до размера файла, можно ещ7 пропустить и указать сколько пропустить)
    public static byte[] getLoopFileInputStreamFromFileAvailable(File uriFile, long fileTotalSize, long byteFileSkip, int bufferLength) {
        ByteArrayOutputStream resultBytes = new ByteArrayOutputStream();
        try {
            FileInputStream inputStream = new FileInputStream(uriFile);

            // Пропуск заданного количества байтов
            long inputBytesSkip = 0; // количество пропущенных байтов
            if (byteFileSkip > 0) {
                inputBytesSkip = inputStream.skip(byteFileSkip);
            }

            // Буфер для чтения данных
            int length = bufferLength;
            byte[] bytes = new byte[length];

            // чтение данных

            int lengthTemp = inputStream.read(bytes, 0, length);

            while (inputBytesSkip < fileTotalSize && lengthTemp > 0) {

                resultBytes.write(bytes, 0, lengthTemp);
                lengthTemp = inputStream.read(bytes, 0, length);
            }
            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return resultBytes.toByteArray();
    }

    // Фугкция для получения данных из файла (буфер читаем данные файла, по размеру какому хотим читать до размера файла)
    public static byte[] getLoopFileInputStreamFromFileAvailable(File uriFile, int bufferLength) {
        ByteArrayOutputStream resultBytes = new ByteArrayOutputStream();
        try {
            FileInputStream inputStream = new FileInputStream(uriFile);

            // Буфер для чтения данных
            int length = bufferLength;
            byte[] bytes = new byte[length];

            // чтение данных
            int lengthTemp = inputStream.read(bytes, 0, length);

            while (lengthTemp > 0) {
                resultBytes.write(bytes, 0, lengthTemp);
                lengthTemp = inputStream.read(bytes, 0, length);
            }
            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return resultBytes.toByteArray();
    }

    // Фугкция для получения данных из файла (буфер читаем данные файла, по размеру какому хотим читать до конца файла)
    public static byte[] getLoopFileInputStreamFromFile(File uriFile, int bufferSize) {
        ByteArrayOutputStream resultBytes = new ByteArrayOutputStream();
        try {
            FileInputStream inputStream = new FileInputStream(uriFile);

            // Буфер для чтения данных
            int bytesRead;
            byte[] buffer = new byte[bufferSize];

            // чтение данных
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                resultBytes.write(buffer, 0, bytesRead);
            }
            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return resultBytes.toByteArray();
    }


    // Фугкция для получения данных из файла (буфер читаем данные файла, по размеру какому хотим читать до размера файла, можно ещ7 пропустить и указать сколько пропустить)
    public static byte[] getLoopFileInputStreamFromFile(File uriFile, long fileTotalSize, long byteFileSkip, int bufferLength) {
        ByteArrayOutputStream resultBytes = new ByteArrayOutputStream();
        try {
            FileInputStream inputStream = new FileInputStream(uriFile);

            // Пропуск заданного количества байтов
            long inputBytesSkip = 0; // количество пропущенных байтов
            if (byteFileSkip > 0) {
                inputBytesSkip = inputStream.skip(byteFileSkip);
            }

            // Буфер для чтения данных
            int bytesRead;
            byte[] buffer = new byte[bufferLength];

            // чтение данных
            while (inputBytesSkip < fileTotalSize && (bytesRead = inputStream.read(buffer)) != -1) {
                resultBytes.write(buffer, 0, bytesRead);
            }
            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return resultBytes.toByteArray();
    }


    // Фугкция для получения данных из файла (буфер читаем данные файла, по указаноому размеру, можно ещ7 пропустить и указать сколько пропустить)
    public static String getFileInputStreamFromBuffer(File uriFile, long fileTotalSize, long byteFileSkip, int bufferLength) {
        String resultText = "";
        try {
            FileInputStream inputStream = new FileInputStream(uriFile);

            // Пропуск заданного количества байтов
            long inputBytesSkip = 0; // количество пропущенных байтов
            if (byteFileSkip > 0){
                inputBytesSkip = inputStream.skip(byteFileSkip);
            }

            // установка буфера
            int countLenghtBuffer = 0; // изначально 0, а в конце присвоить количество...
            byte[] bufferByte = new byte[bufferLength];

            // читаем один блок данных
            if (inputBytesSkip < fileTotalSize && inputStream.available() > 0){
                countLenghtBuffer = inputStream.read(bufferByte, 0, bufferLength);

                if (countLenghtBuffer > 0){
                    resultText = setBuffer(bufferByte, countLenghtBuffer);
                }
            }

            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return resultText;
    }


    // Фугкция для получения данных из файла (буфер читаем данные файла, по указаноому размеру, можно ещ7 пропустить и указать сколько пропустить)
    public static String getFileInputStreamFromFileBufferEncode(File uriFile, long fileTotalSize, long byteFileSkip, int bufferLength) {
        String resultText = "";
        try {
            FileInputStream inputStream = new FileInputStream(uriFile);

            // Пропуск заданного количества байтов
            long inputBytesSkip = 0; // количество пропущенных байтов
            if (byteFileSkip > 0){
                inputBytesSkip = inputStream.skip(byteFileSkip);
            }

            // установка буфера
            int countLenghtBuffer = 0; // изначально 0, а в конце присвоить количество...
            byte[] bufferByte = new byte[bufferLength];

            // читаем один блок данных
            if (inputBytesSkip < fileTotalSize && inputStream.available() > 0){
                countLenghtBuffer = inputStream.read(bufferByte, 0, bufferLength);

                if (countLenghtBuffer > 0){
                    resultText = setEncodeBuffer(bufferByte, countLenghtBuffer);
                }
            }

            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return resultText;
    }

    // Фугкция для получения данных из файла (буфер читаем данные файла, по указаноому размеру, можно ещ7 пропустить и указать сколько пропустить)
    // с доп. информацией о размере конкретной загрузки
    public static ModelStream getModelFileInputStreamFromBuffer(File uriFile, long fileTotalSize, long byteFileSkip, int bufferLength) {
        ModelStream resultModel = null;
        try {
            FileInputStream inputStream = new FileInputStream(uriFile);

            // Пропуск заданного количества байтов
            long inputBytesSkip = 0; // количество пропущенных байтов
            if (byteFileSkip > 0){
                inputBytesSkip = inputStream.skip(byteFileSkip);
            }

            // установка буфера
            int countLenghtBuffer = 0; // изначально 0, а в конце присвоить количество...
            byte[] bufferByte = new byte[bufferLength];

            // читаем один блок данных
            if (inputBytesSkip < fileTotalSize && inputStream.available() > 0){
                countLenghtBuffer = inputStream.read(bufferByte, 0, bufferLength);
                if (countLenghtBuffer > 0){
                    resultModel = new ModelStream(countLenghtBuffer, setBuffer(bufferByte, countLenghtBuffer));
                }
            }

            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return resultModel;
    }

    // Фугкция для получения данных из файла (буфер читаем данные файла, по указаноому размеру, можно ещ7 пропустить и указать сколько пропустить)
    // с доп. информацией о размере конкретной загрузки
    static ModelStream getModelFileInputStreamFromFileBufferEncode(File uriFile, long fileTotalSize, long byteFileSkip, int bufferLength) {
        ModelStream resultModel = null;
        try {
            FileInputStream inputStream = new FileInputStream(uriFile);

            // Пропуск заданного количества байтов
            long inputBytesSkip = 0; // количество пропущенных байтов
            if (byteFileSkip > 0){
                inputBytesSkip = inputStream.skip(byteFileSkip);
            }

            // установка буфера
            int countLenghtBuffer = 0; // изначально 0, а в конце присвоить количество...
            byte[] bufferByte = new byte[bufferLength];

            // читаем один блок данных
            if (inputBytesSkip < fileTotalSize && inputStream.available() > 0){
                countLenghtBuffer = inputStream.read(bufferByte, 0, bufferLength);
                if (countLenghtBuffer > 0){
                    resultModel = new ModelStream(countLenghtBuffer, setEncodeBuffer(bufferByte, countLenghtBuffer));
                }
            }

            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return resultModel;
    }


    // Функция перевода определ. количества данных в строку
    private static synchronized String setBuffer(byte[] bufferByte, int countLenghtBuffer){
        String resultEncodeUser = "";
        if (countLenghtBuffer > 0){
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            for(int i = 0; i < countLenghtBuffer; i++){
                result.write(bufferByte[i]);
            }
            resultEncodeUser = result.toString();
        }
        return resultEncodeUser;
    }

    public static synchronized String setBuffer(byte[] bufferByte){
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        try {
            result.write(bufferByte);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result.toString();
    }


    // Функция перевода определ. количества данных в строку через Base64
    private static synchronized String setEncodeBuffer(byte[] bufferByte, int countLenghtBuffer){

        String resultEncodeUser = "";
        if (countLenghtBuffer > 0){
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            for(int i = 0; i < countLenghtBuffer; i++){
                result.write(bufferByte[i]);
            }
            resultEncodeUser = Base64.encodeToString(result.toByteArray(), Base64.DEFAULT);
        }
        return resultEncodeUser;
    }

    public static synchronized String setEncodeBuffer(byte[] bufferByte){
        return Base64.encodeToString(bufferByte, Base64.DEFAULT);
    }

    public static synchronized String setEncodeBuffer(String bufferByte){
        // getBytes() uses the default charset, so setDecodeBuffer only restores the same text on a
        // device with the same charset.
        return Base64.encodeToString(bufferByte.getBytes(), Base64.DEFAULT);
    }

    /**
     * Decodes Base64 and turns the bytes into text with the default charset. Malformed input makes
     * Base64.decode throw IllegalArgumentException, which this catch does not handle.
     */
    public static synchronized String setDecodeBuffer(String bufferByte){
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        try {
            result.write(Base64.decode(bufferByte, Base64.DEFAULT));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result.toString();
    }


    // Функция определения по размеру файла, какие ему придать пределы
    // Считаем сразу в байтах
    private static long setBufferSizeFilePartKB(long sizeFileByte){
        long resultSize = 0;

        if (sizeFileByte <= 0) return resultSize; // проверка на входные данные

        ModelSizeFile modelSizeFile = SetSizeFile.returnSizeFile(sizeFileByte);

        if (modelSizeFile == null || modelSizeFile.getSizeByte() <= 0 || modelSizeFile.getSizeByte() != sizeFileByte) return resultSize; // проверка на входные данные по модели

        switch (modelSizeFile.getCodeUnit()){
            case 1:
                resultSize = 500;
                break;
            case 2:
                resultSize = 100*1024;
                break;
            default:
                resultSize = 200*1024;
                break;
        }

        return resultSize;
    }

    // Функция определения по размеру файла, какие ему придать пределы
    // Считаем сразу в байтах
    private static long setBufferSizeFilePart(long sizeFileByte){
        long resultSize = 0;

        if (sizeFileByte <= 0) return resultSize; // проверка на входные данные

        ModelSizeFile modelSizeFile = SetSizeFile.returnSizeFile(sizeFileByte);

        if (modelSizeFile == null || modelSizeFile.getSizeByte() <= 0 || modelSizeFile.getSizeByte() != sizeFileByte) return resultSize; // проверка на входные данные по модели

        switch (modelSizeFile.getCodeUnit()){
            case 1:
                resultSize = 500;
                break;
            case 2:
                if (modelSizeFile.getSize() > 400){
                    resultSize = 200*1024;
                }else if (modelSizeFile.getSize() > 200){
                    resultSize = 100*1024;
                }else{
                    // The cast applies to getSize() before the multiply, so any fractional part of
                    // the size is dropped.
                    resultSize = (int)modelSizeFile.getSize()*1024L;
                }
                break;
            case 3:
                if (modelSizeFile.getSize() > 80){
                    resultSize = SetSizeFile.unitMB();
                }else if (modelSizeFile.getSize() > 40){
                    resultSize = SetSizeFile.unitMB()/2;
                }else{
                    resultSize = SetSizeFile.unitMB()/4;
                }
                break;
            default:
                resultSize = SetSizeFile.unitMB();
                break;
        }

        return resultSize;
    }


    // Функция определения по размеру файла, какие ему придать пределы
    // Считаем сразу в байтах
    static ModelSizeBuffer setBufferSizeFilePartSQL(int partByteCustom, long byteFileTotal, long byteFileStart, int endIntPart){
        ModelSizeBuffer modelSizeBuffer = null;
        if (byteFileTotal > 0){
            if (partByteCustom > 0){
                modelSizeBuffer = setModelSizeBuffer(byteFileTotal, byteFileStart, endIntPart);
            }else{
                // A size that setBufferSizeFilePartKB cannot classify gives 0, and
                // setModelSizeBuffer then returns null.
                modelSizeBuffer = setModelSizeBuffer(byteFileTotal, setBufferSizeFilePartKB(byteFileTotal), endIntPart);
            }
        }

        return modelSizeBuffer;
    }


    // Установка модельного размера для разделения файла на части
    private static ModelSizeBuffer setModelSizeBuffer(long sizeFileByte, long sizeEndFilePart, int startIntPart){
        ModelSizeBuffer modelSizeBuffer = null;
        if (sizeFileByte <= 0){
            return modelSizeBuffer; // проверка на входные данные
        }

        if (sizeEndFilePart <= 0){
            return modelSizeBuffer; // проверка на входные данные
        }

        long sizeFileCount = sizeFileByte%sizeEndFilePart;
        long sizeFileByteTotal = sizeFileByte - sizeFileCount;
        // Both operands are cast to int before dividing, so totals or part sizes above
        // Integer.MAX_VALUE wrap and give a wrong count.
        int endIntPart = (int) sizeFileByteTotal/(int) sizeEndFilePart;
        int sizeFileFullPart;

        if (sizeFileCount > 0){
            sizeFileFullPart = endIntPart +1;
        }else{
            sizeFileFullPart = endIntPart;
        }

        long startFilePart = setSizeSkipFile(sizeFileByte, sizeEndFilePart, sizeFileCount, endIntPart, sizeFileFullPart, startIntPart);

        modelSizeBuffer = new ModelSizeBuffer(sizeFileByte, sizeEndFilePart, startFilePart, sizeFileByteTotal, sizeFileCount, sizeFileFullPart, endIntPart, sizeFileFullPart - startIntPart);

        return modelSizeBuffer;
    }


    // Функция определения, с какой части начинать отправку файла
    private static long setSizeSkipFile(long sizeFileByte, long sizeEndByte, long sizeFileCount, int sizeFileEndPart, int sizeFileFullPart, int sizeFileStartPart){

        long endFile = 0;
        // A start part of 0, or one beyond the total part count, falls through and returns 0.
        if (sizeFileByte > 0 && sizeEndByte > 0 && sizeFileEndPart > 0 && sizeFileStartPart <= sizeFileFullPart && sizeFileStartPart > 0){
            if (sizeFileEndPart == sizeFileFullPart){
                endFile = sizeFileStartPart*sizeEndByte;
            }else if (sizeFileEndPart + 1 == sizeFileFullPart){
                if (sizeFileStartPart == sizeFileFullPart){
                    endFile = sizeFileEndPart*sizeEndByte + sizeFileCount;
                }else{
                    endFile = sizeFileStartPart*sizeEndByte;
                }
            }
        }

        return endFile;
    }

}
