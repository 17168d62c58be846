/*
 * Reads a whole asset file as one UTF-8 string, returning null if the file cannot be opened or
 * read or is empty.
 */
package com.pribenex.base.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class AssetsUtils {

    /**
     * 获取基金数据
     * @param context
     * @return
     */
    public static String getOriginalFundData(Context context){
        String jsonData=null;
        try {
            AssetManager manager = context.getAssets();
            // Always reads the fixed asset "zip.json"; any failure is printed and null is
            // returned.
            InputStream inputStream = manager.open("zip.json" );
            jsonData=convertStreamToString(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    /**
     * 读取 assets 中指定文件的数据
     * @param context
     * @return
     */
    public static String getFundData(Context context,String fileName){
        String jsonData=null;
        try {
            AssetManager manager = context.getAssets();
            InputStream inputStream = manager.open(fileName);
            jsonData = convertStreamToString(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    /**
     * 把IO流的数据转换成字符串
     *
     * @param is 从网络或者文件中获取的字节输入流
     * @return 返回获取到转换后的字符串
     */
    private static String convertStreamToString(InputStream is) {
        String s = null;
        try {
            //该句的作用是把is转变成字符串,也可以用其他方式写
            Scanner scanner = new Scanner(is, "UTF-8").useDelimiter("\\A");
            // The "\\A" delimiter matches only the start of input, so one next() call returns the
            // whole stream; an empty stream has no token and leaves s null.
            if (scanner.hasNext()) {
                s = scanner.next();
            }
            // The stream is closed here, so callers must not reuse it.
            is.close();//关闭输入流,释放内存
        } catch (IOException e) {
            e.printStackTrace();
        }
        return s;
    }
}
