package com.selrivo.user.modules.communication.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * C1: the call config comes AES-encrypted under the first 32 hex digits of SHA-256(seed) and
 * a fixed IV; CryptLib opens it. The test seals a config the way the server does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CryptLibTest {

    @Test
    public void opensAConfigSealedWithTheSeedsKey() throws Exception {
        String seed = "flat-42-user-7";
        String config = "{\"xmpp\":\"127.0.0.1\",\"stuns\":[\"stun:127.0.0.1\"]}";
        String key = CryptLib.hashSha256(seed);
        assertEquals(32, key.length());

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec("ddc0f15cc2c90fca".getBytes(StandardCharsets.UTF_8)));
        String sealed = Base64.encodeToString(cipher.doFinal(config.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);

        assertEquals(config, new CryptLib().decrypt(sealed, key));
    }
}
