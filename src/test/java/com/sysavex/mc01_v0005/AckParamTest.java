/*
 * Tests AckParam's fixed-width EUC-KR packets in both directions. A shared helper builds a full
 * request that every request-side test starts from. Its packet is checked for total length, byte
 * offsets and the fields encrypted with McashSeed. Two more tests cover truncation of oversized
 * values and padding. A hand-built 383-byte reply is parsed into result fields, and short or
 * wrongly keyed replies must return "-1". A serialization round trip has to reproduce the same
 * packet.
 */
package com.sysavex.mc01_v0005;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.Charset;

import org.junit.jupiter.api.Test;

class AckParamTest {
   static final Charset EUC_KR = Charset.forName("EUC-KR");
   static final String KEY = "0123456789abcdef";
   static final String KOREAN_NAME = "가나다라마바사아자차카타파하가나다라마바사아자차카"; // 25 글자 = 50 바이트

   /**
    * Only mode and product name vary between tests. The cipher key set here is the one the
    * assertions below use to decrypt the encrypted fields.
    */
   static AckParam request(String mode, String prdtnm) {
      AckParam ack = new AckParam(mode, "shop.example", "mrch01", "123456789012", "01012345678", "8001011234567",
            null, "user01", "opt", "user@example.com", null, "T20261211001", "P001", prdtnm, "1000",
            null, "SKT", null, "ITEM01", null, "127.0.0.1", "CP01", "01012345678", "N", "cpin", "ansim",
            "판매자", "0212345678", "Y", "20261211", "BILLKEY01");
      ack.setVer("0005");
      ack.setKeySeq("1");
      ack.setCipherKey(KEY);
      return ack;
   }

   /**
    * Offsets and lengths are byte positions in the EUC-KR packet, not character positions, because
    * each Hangul character takes two bytes.
    */
   static String field(byte[] packet, int offset, int len) {
      return new String(packet, offset, len, EUC_KR);
   }

   @Test
   void requestPacketHasEachFieldAtItsOffset() {
      AckParam ack = request("04", KOREAN_NAME);
      byte[] packet = ack.getSocketStr("EUC-KR").getBytes(EUC_KR);

      assertEquals(800, packet.length);
      assertEquals(800, ack.SocketStrLength());
      // The header ends with the mode, so a request built with "04" ends in "MC04".
      assertEquals("000511MC04", field(packet, 0, 10));
      assertEquals("shop.example        ", field(packet, 10, 20));
      assertEquals("123456789012", field(packet, 30, 12));
      // Bytes 45 to 76 hold 32 bytes of ciphertext rather than the plain value, so the field is
      // compared only after decrypting it with the same key.
      assertEquals("01012345678", McashSeed.decodeString(field(packet, 45, 32), KEY.getBytes()));
      assertEquals(KOREAN_NAME, field(packet, 199, 50));
      // The price "1000" is left-padded with zeros to ten digits before encryption.
      assertEquals("0000001000", McashSeed.decodeString(field(packet, 249, 32), KEY.getBytes()));
      assertEquals("ansim", McashSeed.decodeString(field(packet, 564, 32), KEY.getBytes()));
      // The flag "Y", then "BILLKEY01" padded to 15 bytes, then the 8-byte date make up 1 + 15 + 8
      // = 24 bytes.
      assertEquals("YBILLKEY01      20261211", field(packet, 629, 24));
   }

   @Test
   void requestPacketStaysEightHundredBytesWhenValuesOverflow() {
      // 51 바이트 상품명: 한글 한 글자를 반으로 자르지 않고 공백으로 채운다
      AckParam ack = request("04", "a" + KOREAN_NAME);
      // This 34-character record key must be cut to the field's 20 bytes.
      ack.setRecordkey("shop.example.with.a.very.long.name");
      byte[] packet = ack.getSocketStr("EUC-KR").getBytes(EUC_KR);

      assertEquals(800, packet.length);
      assertEquals("shop.example.with.a.", field(packet, 10, 20));
      // The value "a" plus 50 bytes is 51 bytes long. Cutting at 50 would split the 25th Hangul
      // character, so 1 + 24 × 2 = 49 bytes are kept and one space fills the field.
      assertEquals("a" + KOREAN_NAME.substring(0, 24) + " ", field(packet, 199, 50));
   }

   /**
    * Segments add up to 45 + 50 + 32 (encrypted amount) + 13 + 100 + 21 + 29 + 13 + 15 + 2 + 43 +
    * 20 = 383 bytes, which assumes the amount ciphertext is 32 characters long.
    */
   static String reply(String amount) {
      StringBuffer sb = new StringBuffer();
      sb.append("000511MC04shop.example        123456789012SKT");
      sb.append(CommonUtil.makePacketStr("T20261211001", 50));
      sb.append(amount);
      sb.append("NITEM01  0000");
      sb.append(CommonUtil.makePacketStr("정상 처리되었습니다", 100));
      sb.append(CommonUtil.makePacketStr("", 21));
      sb.append("01012345678    20261211120000");
      sb.append("0000009000NNY");
      sb.append("BILLKEY01      ");
      sb.append("1N");
      sb.append(CommonUtil.makePacketStr("", 43));
      sb.append("EZKEY0001           ");
      return sb.toString();
   }

   @Test
   void replyPacketFillsTheResultFields() {
      String reply = reply(McashSeed.encodeString("0000001000", KEY.getBytes()));
      assertEquals(383, reply.getBytes(EUC_KR).length);
      AckParam ack = new AckParam();
      ack.setCipherKey(KEY);

      // The return value is the parsed result code. The amount decrypts to "1000" without its
      // leading zeros, and trailing pad spaces are gone from the message, bill key and ez key.
      assertEquals("0000", ack.setSocketStr(reply, "EUC-KR"));
      assertEquals("0000", ack.getResultcd());
      assertEquals("정상 처리되었습니다", ack.getResultmsg());
      assertEquals("1000", ack.getPrdtprice());
      assertEquals("01012345678", ack.getMobilid());
      assertEquals("20261211120000", ack.getActdate());
      assertEquals("BILLKEY01", ack.getAutoBillKey());
      assertEquals("EZKEY0001", ack.getEzKey());
   }

   @Test
   void shortOrBrokenReplyGivesMinusOne() {
      String good = reply(McashSeed.encodeString("0000001000", KEY.getBytes()));
      AckParam ack = new AckParam();
      ack.setCipherKey(KEY);

      // Dropping the last 30 characters makes the reply too short. Decrypting with the wrong key
      // must also give "-1" rather than throw.
      assertEquals("-1", ack.setSocketStr(good.substring(0, good.length() - 30), "EUC-KR"));
      assertEquals("-1", ack.setSocketStr(reply(McashSeed.encodeString("0000001000", "fedcba9876543210".getBytes())), "EUC-KR"));
   }

   @Test
   void ackParamSerializes() throws Exception {
      AckParam ack = request("04", KOREAN_NAME);
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      out.writeObject(ack);
      out.close();

      AckParam copy = (AckParam) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
      // Comparing whole packets shows that every field and the cipher key survive serialization.
      assertEquals(ack.getSocketStr("EUC-KR"), copy.getSocketStr("EUC-KR"));
   }
}
