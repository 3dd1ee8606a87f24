/*
 * Encrypts or decrypts through one helper that builds a fresh cipher on each call, so nothing is
 * kept between calls. Encrypting 5 bytes pads to one 16-byte block, giving 32 hex characters;
 * exactly 16 bytes gains a full padding block, giving 64.
 */
package com.sysavex.mc01_v0005;

import java.io.Serializable;
import java.util.Arrays;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;

// SEED-128 암복호화 (BouncyCastle, ECB, PKCS#5/7 패딩). 평문은 EUC-KR, 암호문은 16진수 문자열
public class McashSeed implements Serializable {

   public static String encodeString(String str, byte[] key) {
      return Hex.toHexString(cipher(true, str.getBytes(CommonUtil.EUC_KR), key));
   }

   // 패킷 필드에서 잘라낸 값 (앞뒤 공백 무시)
   public static String decodeString(String str, byte[] key) {
      return new String(cipher(false, Hex.decode(str.trim()), key), CommonUtil.EUC_KR);
   }

   private static byte[] cipher(boolean encrypt, byte[] in, byte[] key) {
      PaddedBufferedBlockCipher seed = new PaddedBufferedBlockCipher(new SEEDEngine());
      seed.init(encrypt, new KeyParameter(key));
      // getOutputSize is an upper bound; on decryption doFinal strips the padding, so len ends
      // smaller and the array is trimmed to len.
      byte[] out = new byte[seed.getOutputSize(in.length)];
      try {
         int len = seed.processBytes(in, 0, in.length, out, 0);
         len += seed.doFinal(out, len);
         return Arrays.copyOf(out, len);
      } catch (InvalidCipherTextException e) {
         throw new IllegalArgumentException(e);
      }
   }
}
