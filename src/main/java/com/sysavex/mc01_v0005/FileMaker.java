/*
 * Opens the day's append-mode log and loads the properties file once, in the constructor; writeln
 * and errorln then stamp each line with the time and a marker and flush it. The day is fixed at
 * construction, so an instance kept past midnight goes on writing into the earlier day's file.
 */
package com.sysavex.mc01_v0005;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

// 일별 로그 파일 (logDir/mcash_yyyyMMdd.log, UTF-8, 이어쓰기)과 설정 파일
public class FileMaker {
   private Properties config = new Properties();
   private PrintWriter out;

   public FileMaker(String configPath, String logDir) {
      try {
         File dir = new File(logDir);
         dir.mkdirs();
         String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
         out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(new File(dir, "mcash_" + day + ".log"), true), "UTF-8"));
         // Loaded only after the log opens, so if opening the log throws, the config stays empty,
         // getVer returns null and every write is skipped.
         FileInputStream in = new FileInputStream(configPath);
         config.load(in);
         in.close();
      } catch (IOException e) {
         System.out.println("MCASH-Error = FileMaker(configPath, logDir) " + e.toString());
      }
   }

   public String getVer() {
      return config.getProperty("VER");
   }

   public void writeln(String str) {
      println(" ", str);
   }

   public void errorln(String str) {
      println(" [ERROR] ", str);
   }

   private void println(String mark, String str) {
      if (out == null) return;
      out.println(new SimpleDateFormat("HH:mm:ss").format(new Date()) + mark + str);
      out.flush();
   }

   public void close() {
      if (out != null) out.close();
   }
}
