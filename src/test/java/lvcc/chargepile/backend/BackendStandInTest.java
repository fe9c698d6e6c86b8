package lvcc.chargepile.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import javax.crypto.Cipher;
import org.junit.Test;

/** A password login is refused for a wrong password and answered with a working token for the right one. */
public class BackendStandInTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private String base;

    @Test
    public void wrongPasswordIsRefusedAndRightOneGetsAToken() throws Exception {
        BackendStandIn server = new BackendStandIn();
        base = server.start();
        try {
            String key = post("/sysUserDemand/getSysUserDemandKey", "", "").get("key").getAsString();
            assertEquals("账号或密码错误", login(server, key, "Charge@2025").get("error").getAsString());

            JsonObject ok = login(server, key, "Charge@2024");
            assertEquals(true, ok.get("success").getAsBoolean());
            String token = ok.get("code").getAsString();
            JsonObject me = post("/login/auto", "Authorization=" + URLEncoder.encode(token, StandardCharsets.UTF_8), token);
            assertEquals("10001", me.getAsJsonObject("data").get("userId").getAsString());
            assertNotEquals(true, post("/login/auto", "", "not-a-token").get("success").getAsBoolean());
        } finally {
            server.stop();
        }
    }

    private JsonObject login(BackendStandIn server, String key, String password) throws Exception {
        String time = String.valueOf(System.nanoTime());
        http.send(HttpRequest.newBuilder(URI.create(base + "/webAppCodeVerifyImage?time=" + time)).build(), HttpResponse.BodyHandlers.ofByteArray());
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(key))));
        String pwd = Base64.getEncoder().encodeToString(rsa.doFinal(password.getBytes(StandardCharsets.UTF_8)));
        return post("/login", "userName=13800000001&encrypt=true&time=" + time + "&verifyCode=" + server.captchaText(time)
                + "&password=" + URLEncoder.encode(pwd, StandardCharsets.UTF_8), "");
    }

    private JsonObject post(String path, String form, String token) throws Exception {
        HttpRequest req = HttpRequest.newBuilder(URI.create(base + path)).header("token", token)
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form)).build();
        return JsonParser.parseString(http.send(req, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }
}
