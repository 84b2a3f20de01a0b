/*
 * Helpers for the log folder: finding it, turning byte counts into B/K/M/G text, packing files or
 * folder trees into one zip archive, deleting trees and summing their sizes. The public zip opens
 * a single ZipOutputStream and hands it to the private zip once per source path. That method
 * writes a plain file as one entry, or passes a folder to zipSubDirectory, which names entries
 * relative to the folder's parent so the folder name stays in each entry path.
 */
package com.alveren.waltz.core.logger.utils;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileUtils {

    /**
     * Prefers the external files "logs" folder. getExternalFilesDir returns null when external
     * storage is unavailable, and the internal files dir is used then. mkdir creates only the last
     * level of the path.
     */
    public static File getLogDir(Context ctx) {
        File dir = ctx.getExternalFilesDir("logs");
        if(dir == null) {
            dir = new File(ctx.getFilesDir(),"logs");
        }
        if(!dir.exists()){
            dir.mkdir();
        }
        return dir;
    }

    /**
     * Uses 1024-based units with two decimals: 1023 stays "1023B", 1536 gives "1.50K" and 1048576
     * gives "1.00M". DecimalFormat follows the default locale, so the decimal mark may be a comma.
     * Negative values fall through to the "B" form.
     */
    public static String fileSize(int length){
        DecimalFormat df = new DecimalFormat("0.00");
        String value = length+"B";
        if(length>1023 && length<1024*1024){
            value = df.format(length/1024d)+"K";
        }else  if(length>=1024*1024 && length<1024*1024*1024){
            value = df.format(length/(1024*1024d))+"M";
        }else  if(length>=1024*1024*1024){
            value = df.format(length/(1024*1024*1024d))+"G";
        }
        return  value;
    }

    /**
     * Same thresholds as the int overload, and 1024*1024*1024 still fits in an int, so the
     * comparisons are exact. There is no unit above G, so 2199023255552 gives "2048.00G".
     */
    public static String fileSize(long length){
        DecimalFormat df = new DecimalFormat("0.00");
        String value = length+"B";
        if(length>1023 && length<1024*1024){
            value = df.format(length/1024d)+"K";
        }else  if(length>=1024*1024 && length<1024*1024*1024){
            value = df.format(length/(1024*1024d))+"M";
        }else  if(length>=1024*1024*1024){
            value = df.format(length/(1024*1024*1024d))+"G";
        }
        return  value;
    }

    /**
     * Creates any missing parent folders and the destination file, then adds each path in zips to
     * one archive. It returns true only when every entry was written and the stream closed. Any
     * exception, such as a missing source, is printed and gives false, and the partly written
     * archive stays on disk.
     */
    public static boolean zip(String desPath, String... zips) {
        boolean result;
        try {
            File file = new File(desPath);
            if(!file.getParentFile().exists()){
                file.getParentFile().mkdirs();
            }
            if(!file.exists() )file.createNewFile();
            //创建ZIP
            FileOutputStream outZip = new FileOutputStream(desPath);
            //创建ZipOutputStream
            ZipOutputStream zipOut = new ZipOutputStream(new BufferedOutputStream(outZip));
            for (String tempZip:zips) {
                zip(zipOut,tempZip);
            }
            // Closing writes the zip's central directory; without it the archive could not be
            // read.
            zipOut.close();
            result = true;
        } catch ( Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A plain file becomes one entry named by its last "/"-separated segment. Two sources with the
     * same file name therefore give the same entry name, and putNextEntry throws ZipException for
     * the second.
     */
    private static void zip(ZipOutputStream zipOut, String zip) throws IOException {
        File file = new File(zip);
        //路径不是目录时只压缩该文件
        if(!file.isDirectory()){
            //创建压缩实体
            byte[] buf = new byte[2048];
            FileInputStream fis = new FileInputStream(zip);
            BufferedInputStream bf = new BufferedInputStream(fis, buf.length);
            zipOut.putNextEntry(new ZipEntry(getLastPathComponent(zip)));
            int offset;
            while ((offset = bf.read(buf, 0, buf.length)) != -1) {
                zipOut.write(buf, 0, offset);
            }
        }else {
            // Passing the length of the folder's parent path makes entry names start at the folder
            // itself: for /a/logs/x.txt the parent "/a" has length 2, so the entry is
            // "/logs/x.txt".
            zipSubDirectory(zipOut, file, file.getParent().length());
        }
    }

    /**
     * Walks the tree depth-first and passes the same start to every level, so names stay relative
     * to the top folder's parent. An empty folder adds no entry.
     */
    private static void zipSubDirectory(ZipOutputStream zipOut, File parentZip, int start) throws IOException {
        File[] files = parentZip.listFiles();
        for(File tempFile:files){
            if(!tempFile.isDirectory()){
                byte[] buf = new byte[2048];
                String filePath = tempFile.getPath();
                String zipPath = filePath.substring(start);
                FileInputStream fis = new FileInputStream(filePath);
                BufferedInputStream bf = new BufferedInputStream(fis, buf.length);
                zipOut.putNextEntry(new ZipEntry(zipPath));
                int offset;
                while ((offset = bf.read(buf, 0, buf.length)) != -1) {
                    zipOut.write(buf, 0, offset);
                }
                bf.close();
            }else {
                zipSubDirectory(zipOut, tempFile, start);
            }
        }
    }

    //递归删除文件夹
    public static void delete(File substructure){
        // Each recursive call also runs deleteParent. When a folder's last child is removed, that
        // folder is deleted right away, and the later substructure.delete() finds it already gone.
        // After the top call, the folder that held it is also removed if it is now empty, one
        // level only.
        if(substructure!=null && substructure.exists()){
            if(substructure.isFile()){
                substructure.delete();
            }else{
                File[] files = substructure.listFiles();
                for (File file : files) {
                    delete(file);
                }
                substructure.delete();
            }
            deleteParent(substructure);
        }
    }

    /**
     * Removes the parent only when it has no entries left.
     */
    private static void deleteParent(File substructure) {
        File father = substructure.getParentFile();
        if(father!=null&&father.exists()){
            File[] files = father.listFiles();
            if(files.length==0){
                father.delete();
            }
        }
    }

    /**
     * Splits on "/" only: "logs/a.txt" gives "a.txt". A path ending in "/" still yields its last
     * name, because split drops trailing empty strings.
     */
    public static String getLastPathComponent(String paths){
        String[] path =  paths.split("/");
        return path[path.length-1];
    }

    //获得文件或则文件夹长度
    public static long fileLength(File file) {
        // Sums file lengths recursively. A folder whose listFiles returns null counts as 0, and a
        // missing path adds 0 because File.length returns 0 for it.
        long length = 0;
        if(file.isDirectory()){
            File[] files = file.listFiles();
            if (files == null) {
                return length;
            }
            for (File file1 :
                    files) {
                length += fileLength(file1);
            }
        }else{
            length += file.length();
        }
        return length;
    }
}
