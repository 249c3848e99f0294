/*
 * Stand-in for the video host that the app's player asks (www.youtube.com on the test network): the
 * watch page of each video that home's promotional content lists ("promotionalContent", DashboardPart),
 * which carries the video's formats in its player response as the app's YouTubeExtractor reads them
 * ("itag":22 with a plain "url", an MP4 of H.264 video), and that stream. The stream is the host's own
 * clip, made here when it is first asked for: a 32x32 H.264 (Baseline) video in an MP4 file, two
 * frames a second for CLIP_SECONDS, each frame an IDR picture of uncompressed (I_PCM) macroblocks
 * whose bright bar moves across the picture. Any other video id is not on the host (404).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import static stubserver.UserProfilePart.str;

public final class VideoHostPart implements Parts.Part {

    /** The clip's length. */
    static final int CLIP_SECONDS = 20;
    private static final int WIDTH = 32;
    private static final int HEIGHT = 32;
    private static final int FPS = 2;

    @Override
    public void register(StubServer s) {
        s.route("GET", "/watch", r -> watchPage(s, listed(s, r.query.get("v"))));
        s.route("GET", "/videoplayback", r -> {
            listed(s, r.query.get("id"));
            return s.state.computeIfAbsent("videoClip", k -> clip());
        });
    }

    /** The promotional entry of home that names this video id; a video the host doesn't have is 404. */
    private static JsonObject listed(StubServer s, String videoId) throws StubServer.HttpError {
        JsonArray content = (JsonArray) s.state.get("promotionalContent");
        for (JsonElement e : content == null ? new JsonArray() : content) {
            JsonObject config = e.getAsJsonObject().getAsJsonObject("configuration");
            if (config != null && videoId != null && videoId.equals(str(config, "video_id"))) {
                return config;
            }
        }
        throw new StubServer.HttpError(404, "This video isn't available.");
    }

    /** The watch page: the video's details and its one format, in the page's player response. */
    private static String watchPage(StubServer s, JsonObject config) {
        String id = str(config, "video_id");
        JsonObject details = new JsonObject();
        details.addProperty("videoId", id);
        details.addProperty("title", str(config, "name"));
        details.addProperty("lengthSeconds", String.valueOf(CLIP_SECONDS));
        JsonObject format = new JsonObject();
        format.addProperty("itag", 22);
        format.addProperty("url", "https://www.youtube.com/videoplayback?id=" + id + "&itag=22&mime=video%2Fmp4");
        format.addProperty("mimeType", "video/mp4; codecs=\"avc1.42C00A\"");
        format.addProperty("width", WIDTH);
        format.addProperty("height", HEIGHT);
        format.addProperty("fps", FPS);
        format.addProperty("approxDurationMs", String.valueOf(CLIP_SECONDS * 1000));
        JsonArray formats = new JsonArray();
        formats.add(format);
        JsonObject streaming = new JsonObject();
        streaming.add("formats", formats);
        JsonObject player = new JsonObject();
        player.add("videoDetails", details);
        player.add("streamingData", streaming);
        return "<!DOCTYPE html><html><head><title>" + str(config, "name") + "</title></head><body>"
                + "<script>var ytInitialPlayerResponse = " + player + ";</script></body></html>";
    }

    /** The host's clip: an MP4 file (ftyp, moov, mdat) of one H.264 video track. */
    static byte[] clip() {
        int frames = CLIP_SECONDS * FPS;
        byte[] sps = nal(3, 7, sps());
        byte[] pps = nal(3, 8, pps());
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int[] sizes = new int[frames];
        for (int i = 0; i < frames; i++) {
            byte[] slice = nal(3, 5, idrSlice(i, i * WIDTH / frames));
            sizes[i] = 4 + slice.length;
            data.write(u32(slice.length), 0, 4);
            data.write(slice, 0, slice.length);
        }
        byte[] ftyp = box("ftyp", ascii("isom"), u32(0x200), ascii("isomiso2avc1mp41"));
        int durationMs = frames * 1000 / FPS;
        byte[] moov = moov(sps, pps, sizes, durationMs, 0);
        moov = moov(sps, pps, sizes, durationMs, ftyp.length + moov.length + 8);
        return cat(ftyp, moov, box("mdat", data.toByteArray()));
    }

    private static byte[] moov(byte[] sps, byte[] pps, int[] sizes, int durationMs, int dataOffset) {
        byte[] matrix = cat(u32(0x10000), u32(0), u32(0), u32(0), u32(0x10000), u32(0), u32(0), u32(0), u32(0x40000000));
        byte[] mvhd = full("mvhd", 0, u32(0), u32(0), u32(1000), u32(durationMs), u32(0x10000), u16(0x100), u16(0),
                u32(0), u32(0), matrix, new byte[24], u32(2));
        byte[] tkhd = full("tkhd", 3, u32(0), u32(0), u32(1), u32(0), u32(durationMs), u32(0), u32(0), u16(0), u16(0),
                u16(0), u16(0), matrix, u32(WIDTH << 16), u32(HEIGHT << 16));
        byte[] mdhd = full("mdhd", 0, u32(0), u32(0), u32(1000), u32(durationMs), u16(0x55c4), u16(0));
        byte[] hdlr = full("hdlr", 0, u32(0), ascii("vide"), new byte[12], ascii("VideoHandler\0"));
        byte[] vmhd = full("vmhd", 1, u16(0), new byte[6]);
        byte[] dinf = box("dinf", full("dref", 0, u32(1), full("url ", 1)));
        byte[] avcC = box("avcC", new byte[]{1, sps[1], sps[2], sps[3], (byte) 0xff, (byte) 0xe1}, u16(sps.length), sps,
                new byte[]{1}, u16(pps.length), pps);
        byte[] name = new byte[32];
        byte[] avc1 = box("avc1", new byte[6], u16(1), u16(0), u16(0), new byte[12], u16(WIDTH), u16(HEIGHT),
                u32(0x480000), u32(0x480000), u32(0), u16(1), name, u16(0x18), u16(0xffff), avcC);
        byte[] stsd = full("stsd", 0, u32(1), avc1);
        byte[] stts = full("stts", 0, u32(1), u32(sizes.length), u32(1000 / FPS));
        byte[] stsc = full("stsc", 0, u32(1), u32(1), u32(sizes.length), u32(1));
        ByteArrayOutputStream each = new ByteArrayOutputStream();
        for (int size : sizes) {
            each.write(u32(size), 0, 4);
        }
        byte[] stsz = full("stsz", 0, u32(0), u32(sizes.length), each.toByteArray());
        byte[] stco = full("stco", 0, u32(1), u32(dataOffset));
        byte[] stbl = box("stbl", stsd, stts, stsc, stsz, stco);
        byte[] mdia = box("mdia", mdhd, hdlr, box("minf", vmhd, dinf, stbl));
        return box("moov", mvhd, box("trak", tkhd, mdia));
    }

    /** Baseline profile (constraint sets 0 and 1), level 1.0, frame numbers of 4 bits, picture order from them. */
    private static byte[] sps() {
        Bits b = new Bits();
        b.u(8, 66).u(8, 0xc0).u(8, 10);
        b.ue(0).ue(0).ue(2).ue(1).u(1, 0);
        b.ue(WIDTH / 16 - 1).ue(HEIGHT / 16 - 1);
        b.u(1, 1).u(1, 1).u(1, 0).u(1, 0);
        return b.trailing();
    }

    /** CAVLC, one slice group, the deblocking filter's control in the slice header. */
    private static byte[] pps() {
        Bits b = new Bits();
        b.ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0);
        b.se(0).se(0).se(0).u(1, 1).u(1, 0).u(1, 0);
        return b.trailing();
    }

    /** An IDR picture of I_PCM macroblocks: grey with a bright two-pixel bar at column bar. */
    private static byte[] idrSlice(int n, int bar) {
        Bits b = new Bits();
        b.ue(0).ue(7).ue(0).u(4, 0).ue(n % 2);
        b.u(1, 0).u(1, 0);
        b.se(0).ue(1);
        for (int my = 0; my < HEIGHT / 16; my++) {
            for (int mx = 0; mx < WIDTH / 16; mx++) {
                b.ue(25).align();
                for (int y = 0; y < 16; y++) {
                    for (int x = 0; x < 16; x++) {
                        int col = mx * 16 + x;
                        b.u(8, col == bar || col == bar + 1 ? 235 : 96);
                    }
                }
                for (int i = 0; i < 128; i++) {
                    b.u(8, 128);
                }
            }
        }
        return b.trailing();
    }

    /** A NAL unit: its header byte and the payload with emulation-prevention bytes. */
    private static byte[] nal(int refIdc, int type, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(refIdc << 5 | type);
        int zeros = 0;
        for (byte x : rbsp) {
            int v = x & 0xff;
            if (zeros >= 2 && v <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(v);
            zeros = v == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    /** A bit writer, most significant bit first, with the Exp-Golomb codes. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        Bits u(int bits, int value) {
            for (int i = bits - 1; i >= 0; i--) {
                current = current << 1 | (value >> i & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int code = value + 1;
            int length = 32 - Integer.numberOfLeadingZeros(code);
            return u(length - 1, 0).u(length, code);
        }

        Bits se(int value) {
            return ue(value > 0 ? 2 * value - 1 : -2 * value);
        }

        Bits align() {
            while (count != 0) {
                u(1, 0);
            }
            return this;
        }

        byte[] trailing() {
            u(1, 1).align();
            return out.toByteArray();
        }
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = cat(parts);
        return cat(u32(8 + body.length), ascii(type), body);
    }

    private static byte[] full(String type, int flags, byte[]... parts) {
        return box(type, cat(u32(flags), cat(parts)));
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    private static byte[] u32(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    private static byte[] u16(int v) {
        return new byte[]{(byte) (v >>> 8), (byte) v};
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }
}
