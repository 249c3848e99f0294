/*
 * Uses AES in CBC mode with PKCS5 padding and a SHA-256 helper. decrypt fills the instance's key
 * from the ini_vector argument and its iv from a fixed literal. It then initialises the shared
 * cipher, base64-decodes the input and decrypts it. Because key, iv and cipher are instance fields
 * rewritten on every call, one instance should serve one decrypt at a time.
 */
package com.selrivo.user.modules.communication.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptLib {

  public final Cipher cipher;
  public final byte[] key;
  public final byte[] iv;
  public enum EncryptMode {
    ENCRYPT, DECRYPT;
  };

  /**
   * key is always 32 bytes, so the cipher runs AES-256. The 16-byte iv holds zeros until decrypt
   * fills it.
   */
  public CryptLib() throws NoSuchAlgorithmException, NoSuchPaddingException {
    cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    key=new byte[32];
    iv = new byte[16];
  }


  public static String hashSha256(String string)
       throws NoSuchAlgorithmException, UnsupportedEncodingException {

    MessageDigest md = MessageDigest.getInstance("SHA-256");
    md.update(string.getBytes((StandardCharsets.UTF_8)));

    byte[] byteDATA = md.digest();

    StringBuffer sb = new StringBuffer();
    for (byte aBbyteDATA : byteDATA) {
      // Adding 0x100 forces three hex digits, and substring(1) keeps the last two, preserving a
      // leading zero. For example, byte 0x0a gives 0x10a, then "10a", then "0a".
      sb.append(Integer.toString((aBbyteDATA & 0xff) + 0x100, 16).substring(1));
    }
    // A 32-byte digest yields 64 hex characters, so the result is always the first 32, which is
    // the first 16 digest bytes.
    return 32 > sb.toString().length() ? sb.toString() : sb.toString().substring(0, 32);
  }

  public final String decrypt(String string, String ini_vector) throws InvalidKeyException, UnsupportedEncodingException,
       InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
    EncryptMode encryptMode = EncryptMode.DECRYPT;
    // Copies at most 32 bytes of ini_vector. A 16-byte string fills key[0..15], and the rest stays
    // zero because of the fill below.
    int len=ini_vector.getBytes(StandardCharsets.UTF_8).length;
    if (ini_vector.getBytes(StandardCharsets.UTF_8).length > key.length) len=key.length;

    // The initialisation vector is a fixed string
    int ivlen= "ddc0f15cc2c90fca".getBytes(StandardCharsets.UTF_8).length;
    if ("ddc0f15cc2c90fca".getBytes(StandardCharsets.UTF_8).length > iv.length) ivlen=iv.length;

    // Zeroing first stops bytes from an earlier, longer ini_vector from staying in the key.
    Arrays.fill(key, (byte) 0);
    System.arraycopy(ini_vector.getBytes(StandardCharsets.UTF_8), 0, key, 0, len);
    System.arraycopy("ddc0f15cc2c90fca".getBytes(StandardCharsets.UTF_8), 0, iv, 0, ivlen);

    SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
    IvParameterSpec ivSpec = new IvParameterSpec(iv);

    String output = "";

    if (encryptMode.equals(EncryptMode.ENCRYPT)) {
      cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
      byte[] results = cipher.doFinal(string.getBytes(StandardCharsets.UTF_8));
      output = Base64.encodeToString(results, Base64.NO_WRAP);

    }

    if (encryptMode.equals(EncryptMode.DECRYPT)) {
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        // Invalid base64 raises IllegalArgumentException. A wrong key or corrupted data usually
        // fails in doFinal with BadPaddingException.
        byte[] decodedValue = Base64.decode(string.getBytes(), Base64.DEFAULT);
        byte[] decryptedVal = cipher.doFinal(decodedValue);
      // The decrypted bytes are turned into text with the platform default charset, not the UTF-8
      // used elsewhere in this class.
      output = new String(decryptedVal);
    }
    return output;
  }

}
