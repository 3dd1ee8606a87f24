/*
 * Tests PacketInspect's request validation and its daily log file. Every PacketInspect reads the
 * same config file and writes into a fresh temporary directory. The tests check that the first
 * failing rule sets the result code and message, that some rules depend on the mode, that English
 * messages are available, that a failed log write does not block the result, and that client and
 * server logs are written.
 */
package com.sysavex.mc01_v0005;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PacketInspectTest {
   /**
    * This path is resolved against the working directory the tests run in.
    */
   static final String CONFIG = "conf/mcash.properties";

   @TempDir
   Path logDir;

   /**
    * Each call makes a new PacketInspect, but all of them share logDir, so one test's writes land
    * in one file.
    */
   PacketInspect inspect() {
      return new PacketInspect(CONFIG, logDir.toString());
   }

   /**
    * Exactly one file named mcash_ followed by eight digits must exist. It is read as UTF-8 and
    * rejoined with "\n" so that contains() checks can match line ends.
    */
   String log() throws Exception {
      File[] files = logDir.toFile().listFiles();
      assertEquals(1, files.length);
      assertTrue(files[0].getName().matches("mcash_\\d{8}\\.log"));
      List<String> lines = Files.readAllLines(files[0].toPath(), Charset.forName("UTF-8"));
      return String.join("\n", lines);
   }

   @Test
   void goodRequestPasses() {
      AckParam ack = inspect().checkRequest(AckParamTest.request("04", AckParamTest.KOREAN_NAME));
      assertEquals("0000", ack.getResultcd());
      // None of the helper's arguments is "S", so this flag is set during the check.
      assertEquals("S", ack.getSmsflag());
   }

   @Test
   void firstFailingRuleGivesItsCodeAndLogsIt() throws Exception {
      AckParam ack = AckParamTest.request("99", "상품");
      assertEquals("9101", inspect().checkRequest(ack).getResultcd());
      // The "\\n" here is a literal backslash followed by n, not a line break.
      assertEquals("[9101] 결제요청자료 오류입니다.\\n\\n Mode[기능식별자] 확인 요망", ack.getResultmsg());

      ack = AckParamTest.request("04", "상품");
      ack.setSvcid("12345678901a");
      assertEquals("9103", inspect().checkRequest(ack).getResultcd());

      ack = AckParamTest.request("04", "상품");
      ack.setTradeid("");
      assertEquals("9107", inspect().checkRequest(ack).getResultcd());

      // 거래번호는 04,06,07,21,23,43,45 에서만 검사
      ack = AckParamTest.request("01", "상품");
      ack.setTradeid("");
      ack.setPrdtprice("1,000");
      // Mode "01" passes with a blank trade id and a comma in the price, so neither of those rules
      // rejects it in this mode.
      assertEquals("0000", inspect().checkRequest(ack).getResultcd());

      ack = AckParamTest.request("04", "상품");
      ack.setPrdtprice("1,000");
      assertEquals("9110", inspect().checkRequest(ack).getResultcd());

      ack = AckParamTest.request("04", "상품");
      ack.setSmsflag("X");
      assertEquals("9203", inspect().checkRequest(ack).getResultcd());

      // The log holds entries from every failing check above. The expected strings must match
      // exactly, including the double space after the Svcid label.
      String log = log();
      assertTrue(log.contains("Error : Mode[기능식별자] 확인 요망- [99]"));
      assertTrue(log.contains("Error : Svcid[서비스아이디]  확인 요망- [12345678901a]"));
      assertTrue(log.contains("Error : Prdtprice[결제금액] 확인 요망- [1,000]"));
   }

   @Test
   void englishMessage() {
      AckParam ack = AckParamTest.request("04", "상품");
      ack.setSvcid("12345678901a");
      inspect().checkRequest(ack, true);
      assertEquals("[9103] Error in payment request data. \\n\\n Svcid check requested", ack.getResultmsg());
   }

   @Test
   void failedLogStillGivesTheResult() throws Exception {
      // A regular file is given as the log directory, so the log cannot be written under it, yet
      // the result code must still be set.
      File notADir = Files.createFile(logDir.resolve("file")).toFile();
      AckParam ack = new PacketInspect(CONFIG, notADir.getPath()).checkRequest(AckParamTest.request("99", "상품"));
      assertEquals("9101", ack.getResultcd());
   }

   @Test
   void clientAndServerLogs() throws Exception {
      AckParam ack = AckParamTest.request("04", "상품");
      inspect().writeClientLog(ack);
      inspect().writeServerLog(ack);

      String log = log();
      assertTrue(log.contains(" iNFO : Prdtnm [ 상품 ]\n"));
      // Log lines take the form " iNFO : Name [ value ]". The RECV DATA line has to appear later
      // in the file than the AutoBillDate line.
      assertTrue(log.indexOf("iNFO : JSP - VER[0005] RECV DATA") > log.indexOf("iNFO : AutoBillDate [ 20261211 ]"));
      assertTrue(log.contains(" iNFO : Mrchid [ mrch01 ]\n"));
   }
}
