/*
 * Drives one payment round trip from the command line. The arguments become a name-to-value map,
 * which fills an AckParam that PacketInspect checks and logs. The request packet built from it is
 * then printed. When a Reply file is named, its text is fed back into the same AckParam, and the
 * parsed fields are printed and logged. An exception from any step leaves main.
 */
package com.sysavex.mc01_v0005.example;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import com.sysavex.mc01_v0005.AckParam;
import com.sysavex.mc01_v0005.PacketInspect;

// 결제 페이지가 하는 일: 요청 검사, 요청 패킷 작성, (Reply=FILE 이면) 응답 패킷 해석
// 사용법: McashExample CONFIG LOGDIR Name=value ...
public class McashExample {

   public static void main(String[] args) throws Exception {
      if (args.length < 2) {
         System.out.println("usage: McashExample CONFIG LOGDIR Name=value ...");
         return;
      }
      Map<String, String> p = new HashMap<String, String>();
      // Each pair splits at its first '=', so CipherKey=ab=cd gives the value ab=cd. A repeated
      // name keeps its last value, and names never given reach AckParam as null.
      for (int i = 2; i < args.length; i++) {
         int eq = args[i].indexOf('=');
         p.put(args[i].substring(0, eq), args[i].substring(eq + 1));
      }

      AckParam ack = new AckParam(p.get("Mode"), p.get("Recordkey"), p.get("Mrchid"), p.get("Svcid"), p.get("No"),
            p.get("Socialno"), p.get("Usersocialno"), p.get("Userid"), p.get("ReqOpt"), p.get("Email"),
            p.get("Phoneid"), p.get("Tradeid"), p.get("Prdtcd"), p.get("Prdtnm"), p.get("Prdtprice"),
            p.get("Smsval"), p.get("Commid"), p.get("Emailflag"), p.get("Item"), p.get("Smsflag"),
            p.get("Userip"), p.get("Cpcd"), p.get("Mobilid"), p.get("CpinFlag"), p.get("CpinVal"),
            p.get("Ansimval"), p.get("Sellernm"), p.get("Sellertel"), p.get("AutoBillFlag"),
            p.get("AutoBillDate"), p.get("AutoBillKey"));

      PacketInspect inspect = new PacketInspect(args[0], args[1]);
      inspect.checkRequest(ack);
      System.out.println("checkRequest [" + ack.getResultcd() + "] [" + ack.getResultmsg() + "]");
      // Only result code 0000 goes on to logging and packet building.
      if (!ack.getResultcd().equals("0000")) return;

      inspect.writeClientLog(ack);
      ack.setVer(p.get("Ver"));
      ack.setKeySeq(p.get("KeySeq"));
      ack.setCipherKey(p.get("CipherKey"));
      String packet = ack.getSocketStr("EUC-KR");
      System.out.println("request [" + packet + "] " + ack.SocketStrLength() + " bytes");

      if (p.get("Reply") == null) return;
      String reply = new String(Files.readAllBytes(Paths.get(p.get("Reply"))), "EUC-KR");
      // Drops a trailing line break, LF or CRLF, left by the file, so the reply text ends where
      // its last line ends.
      reply = reply.replaceAll("\r?\n$", "");
      System.out.println("setSocketStr [" + ack.setSocketStr(reply, "EUC-KR") + "]");
      System.out.println("Resultcd [" + ack.getResultcd() + "] Resultmsg [" + ack.getResultmsg() + "] Prdtprice ["
            + ack.getPrdtprice() + "] Mobilid [" + ack.getMobilid() + "] Actdate [" + ack.getActdate() + "]");
      inspect.writeServerLog(ack);
   }
}
