package com.sysavex.mc01_v0005;

import java.nio.charset.Charset;

// 패킷 작성과 요청 검사에 쓰는 문자열 함수
public class CommonUtil {
   static final Charset EUC_KR = Charset.forName("EUC-KR");

   // null 이면 ""
   public static String nullChk(String str) {
      return nullChk(str, "");
   }

   // null 이면 기본값
   public static String nullChk(String str, String def) {
      if (str == null) return def;
      return str;
   }

   public static String trim(String str) {
      return nullChk(str).trim();
   }

   // EUC-KR 바이트 길이 (한글 한 글자 = 2)
   public static int strLength(String str) {
      return nullChk(str).getBytes(EUC_KR).length;
   }

   // 0-9 이외의 문자가 있으면 "-1"
   public static String qStrDigit(String str) {
      for (int i = 0; i < str.length(); i++) {
         if (str.charAt(i) < '0' || str.charAt(i) > '9') return "-1";
      }
      return str;
   }

   // len 자리가 될 때까지 fill 로 채움 ("left" 이면 왼쪽)
   public static String szmakeStr(String str, int len, String fill, String side) {
      StringBuffer strBuffer = new StringBuffer(str);
      while (strBuffer.length() < len) {
         if (side.equals("left")) strBuffer.insert(0, fill);
         else strBuffer.append(fill);
      }
      return strBuffer.toString();
   }

   // EUC-KR 로 정확히 len 바이트: 넘치면 자르고(2바이트 문자는 쪼개지 않음) 모자라면 공백
   public static String makePacketStr(String str, int len) {
      byte[] bt = nullChk(str).getBytes(EUC_KR);
      int cut = 0;
      while (cut < bt.length && cut + (bt[cut] < 0 ? 2 : 1) <= len) {
         cut += (bt[cut] < 0 ? 2 : 1);
      }
      StringBuffer strBuffer = new StringBuffer(new String(bt, 0, cut, EUC_KR));
      for (int i = cut; i < len; i++) strBuffer.append(' ');
      return strBuffer.toString();
   }
}
