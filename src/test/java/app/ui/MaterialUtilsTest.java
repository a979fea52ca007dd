/*
 * Robolectric tests for MaterialUtils. They cover theme colour lookups and lightness, turning a
 * deferred result into a future, passing a coroutine exception to every registered handler and
 * then to the thread, identity-based strings, and Tink key parsing. Each test checks both the
 * values returned and the exact exception type and message on bad input. The coroutine test
 * changes static state, the ExceptionHandlers list and the thread's uncaught handler, and restores
 * both in a finally block.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.daltato.math_game.R;
import com.google.android.gms.internal.ads.l02;
import com.google.android.gms.internal.ads.m02;
import com.google.android.gms.internal.ads.m52;
import com.google.android.gms.internal.ads.wh0;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.signature.Ed25519PublicKey;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.proto.AesGcmKeyFormat;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;

import adapter.FutureTag;
import concurrent.CompleterFuture;
import coroutines.ExecutionContext;
import coroutines.Resumable;
import support.DescribedContinuation;
import support.ExceptionHandlers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialUtilsTest {

    /**
     * Type URLs written into the templates and key data; pairing a value with the other URL tests
     * the IllegalArgumentException path.
     */
    private static final String AES_GCM = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    private static final String CHACHA = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    /**
     * A single byte that the proto parsers are expected to reject; the tests check for
     * InvalidProtocolBufferException as the cause.
     */
    private static final ByteString UNPARSABLE = ByteString.copyFrom(new byte[] {(byte) 0xFF});

    @Test
    public void colors() {
        // The line between light and dark falls between the greys 0xBCBCBC and 0xBBBBBB; the fully
        // transparent value 0 counts as dark, just like black.
        assertTrue(MaterialUtils.isLightColor(Color.WHITE));
        assertTrue(MaterialUtils.isLightColor(0xFFBCBCBC));
        assertFalse(MaterialUtils.isLightColor(0xFFBBBBBB));
        assertFalse(MaterialUtils.isLightColor(0xFF808080));
        assertFalse(MaterialUtils.isLightColor(Color.BLACK));
        assertFalse(MaterialUtils.isLightColor(0));

        // Black at alpha 200, halved to 100, over opaque white.
        assertEquals(0xFF9B9B9B, MaterialUtils.compositeOverlay(Color.WHITE, Color.argb(200, 0, 0, 0), 0.5f));

        // ColorTheme is expected to set colorPrimary directly, colorAccent through a colour
        // resource, and colorError not at all.
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.ColorTheme);
        assertEquals(0xFF112233, MaterialUtils.resolveColor(themed, R.attr.colorPrimary, 7));
        assertEquals(themed.getColor(R.color.color_one), MaterialUtils.resolveColor(themed, R.attr.colorAccent, 7));
        // An attribute the theme leaves unset gives back the default passed in, here 7, and does
        // not throw.
        assertEquals(7, MaterialUtils.resolveColor(themed, R.attr.colorError, 7));
        assertEquals(0xFF112233, MaterialUtils.getThemeColor(new View(themed), R.attr.colorPrimary));
        // getThemeColor has no default, so an unset attribute must throw, and the message must
        // name both the view's class and the attribute.
        IllegalArgumentException unset = assertThrows(IllegalArgumentException.class,
                () -> MaterialUtils.getThemeColor(new View(themed), R.attr.colorError));
        assertTrue(unset.getMessage().contains("android.view.View"));
        assertTrue(unset.getMessage().contains("colorError"));
    }

    @Test
    public void deferredResultsBecomeFutures() throws Exception {
        DeferredResult<String> deferred = new DeferredResult<>();
        CompleterFuture<?> future = MaterialUtils.toListenableFuture(deferred);
        // The future stays pending until the deferred result completes, and then it carries the
        // same value.
        assertFalse(future.isDone());
        deferred.complete("value");
        assertEquals("value", future.get());
        // Futures made through this path are tagged with this string.
        assertEquals("Deferred.asListenableFuture", future.completer.tag);

        DeferredResult<String> failing = new DeferredResult<>();
        CompleterFuture<?> failed = MaterialUtils.toListenableFuture(failing);
        // A failed deferred result surfaces from get as an ExecutionException, with the original
        // exception as its cause.
        failing.fail(new IllegalStateException("lost"));
        assertEquals("lost", assertThrows(ExecutionException.class, failed::get).getCause().getMessage());

        // When onCompletion throws, the future is expected to be done and failed at once with that
        // exception, and tagged with FutureTag.class in place of the usual string.
        DeferredResult<String> refusing = new DeferredResult<String>() {
            @Override
            public void onCompletion(Consumer<Throwable> callback) {
                throw new IllegalStateException("closed");
            }
        };
        CompleterFuture<?> refused = MaterialUtils.toListenableFuture(refusing);
        assertTrue(refused.isDone());
        assertEquals("closed", assertThrows(ExecutionException.class, refused::get).getCause().getMessage());
        assertSame(FutureTag.class, refused.completer.tag);
    }

    @Test
    public void coroutineExceptionsReachEveryHandlerThenTheThread() {
        List<String> seen = new ArrayList<>();
        List<Throwable> reported = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        // The thread's handler is swapped out so that every exception passed to the thread is
        // collected in reported.
        thread.setUncaughtExceptionHandler((t, e) -> reported.add(e));
        ExecutionContext context = new ExecutionContext() {
            @Override
            public String toString() {
                return "test context";
            }
        };
        RuntimeException boom = new RuntimeException("boom");
        // There are three handlers: one records the context and message, one fails with an
        // exception of its own, and one rethrows the exception it was given.
        ExceptionHandlers.all.add((c, e) -> seen.add(c + ": " + e.getMessage()));
        ExceptionHandlers.all.add((c, e) -> {
            throw new IllegalStateException("handler broke");
        });
        ExceptionHandlers.all.add((c, e) -> {
            throw (RuntimeException) e;
        });
        try {
            MaterialUtils.handleCoroutineException(context, boom);
        } finally {
            // The list is static and shared, and the thread's handler belongs to the thread, so
            // both are put back even when the call throws.
            ExceptionHandlers.all.clear();
            thread.setUncaughtExceptionHandler(previous);
        }
        assertEquals(List.of("test context: boom"), seen);
        // The order is fixed: first the broken handler's failure, wrapped with boom suppressed;
        // then boom, rethrown by the third handler; then boom again for the thread after every
        // handler has run.
        assertEquals(3, reported.size());
        assertEquals("Exception while trying to handle coroutine exception", reported.get(0).getMessage());
        assertEquals("handler broke", reported.get(0).getCause().getMessage());
        assertSame(boom, reported.get(0).getSuppressed()[0]);
        assertSame(boom, reported.get(1));
        assertSame(boom, reported.get(2));
        // boom also carries a suppressed diagnostic whose message is the context's toString, which
        // ContextDiagnostic takes through String.valueOf.
        assertEquals("test context", boom.getSuppressed()[0].getMessage());
    }

    @Test
    public void identityAndSafeStrings() {
        Object object = new Object();
        assertEquals(Integer.toHexString(System.identityHashCode(object)), MaterialUtils.identityHexString(object));
        // null maps to "0" and does not throw.
        assertEquals("0", MaterialUtils.identityHexString(null));

        Resumable plain = new Resumable() {
            @Override
            public String toString() {
                return "plain";
            }
        };
        // A plain Resumable gets its own toString plus "@" and its identity hash in hex; a
        // DescribedContinuation is trusted to describe itself.
        assertEquals("plain@" + MaterialUtils.identityHexString(plain), MaterialUtils.safeToString(plain));
        DescribedContinuation described = new DescribedContinuation() {
            @Override
            public String toString() {
                return "described";
            }
        };
        assertEquals("described", MaterialUtils.safeToString(described));
        Resumable throwing = new Resumable() {
            @Override
            public String toString() {
                throw new IllegalStateException();
            }
        };
        // When toString throws, the text falls back to the class name plus "@" and the identity
        // hash.
        assertEquals(throwing.getClass().getName() + "@" + MaterialUtils.identityHexString(throwing), MaterialUtils.safeToString(throwing));
    }

    /**
     * Builds a KeyTemplate proto that holds the given type URL and serialized value, with the TINK
     * output prefix.
     */
    private static m02 template(String typeUrl, ByteString value) {
        return new m02(KeyTemplate.newBuilder().setTypeUrl(typeUrl).setValue(value).setOutputPrefixType(OutputPrefixType.TINK).build());
    }

    @Test
    public void aesGcmTemplatesParse() throws Exception {
        MaterialUtils utils = MaterialUtils.sF;
        // Only the key size is set in the format; the 12-byte IV and 16-byte tag checked below are
        // expected to come from defaults.
        AesGcmParameters parameters = utils.f(template(AES_GCM, AesGcmKeyFormat.newBuilder().setKeySize(32).build().toByteString()));
        assertEquals(32, parameters.getKeySizeBytes());
        assertEquals(12, parameters.getIvSizeBytes());
        assertEquals(16, parameters.getTagSizeBytes());
        assertEquals(AesGcmParameters.Variant.TINK, parameters.getVariant());

        // A template for an unknown type is expected to raise IllegalArgumentException whose
        // message ends with that type URL.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> utils.f(template("type.googleapis.com/Other", ByteString.EMPTY)))
                .getMessage().endsWith("type.googleapis.com/Other"));
        GeneralSecurityException unparsable = assertThrows(GeneralSecurityException.class, () -> utils.f(template(AES_GCM, UNPARSABLE)));
        assertTrue(unparsable.getCause() instanceof InvalidProtocolBufferException);
        // A format that declares version 1 is rejected with this exact message.
        assertEquals("Only version 0 parameters are accepted", assertThrows(GeneralSecurityException.class,
                () -> utils.f(template(AES_GCM, AesGcmKeyFormat.newBuilder().setKeySize(16).setVersion(1).build().toByteString()))).getMessage());
    }

    @Test
    public void chaChaKeysParseAndWrap() throws Exception {
        MaterialUtils utils = MaterialUtils.sG;
        // 32 bytes, each set to 7, so the parsed key's bytes can be compared with the input.
        byte[] secret = new byte[32];
        Arrays.fill(secret, (byte) 7);
        ByteString value = com.google.crypto.tink.proto.ChaCha20Poly1305Key.newBuilder().setKeyValue(ByteString.copyFrom(secret)).build().toByteString();
        Key key = utils.i(new l02(CHACHA, value, OutputPrefixType.RAW, null));
        ChaCha20Poly1305Key chaCha = (ChaCha20Poly1305Key) key;
        // Tink only hands out raw key bytes in exchange for InsecureSecretKeyAccess; they must
        // equal the secret.
        assertTrue(Arrays.equals(secret, chaCha.getKeyBytes().toByteArray(InsecureSecretKeyAccess.get())));
        // The RAW output prefix given above is expected to show up as the NO_PREFIX variant.
        assertEquals(ChaCha20Poly1305Parameters.Variant.NO_PREFIX, chaCha.getParameters().getVariant());
        assertSame(key, ((m52) utils.j(key)).a);
        // A key of a different type is expected to fail with ClassCastException.
        Key publicKey = Ed25519PublicKey.create(Bytes.copyFrom(new byte[32]));
        assertThrows(ClassCastException.class, () -> utils.j(publicKey));

        // Valid ChaCha20Poly1305 bytes under the AES-GCM type URL are still rejected.
        assertThrows(IllegalArgumentException.class, () -> utils.i(new l02(AES_GCM, value, OutputPrefixType.RAW, null)));
        assertEquals("Parsing ChaCha20Poly1305Key failed", assertThrows(GeneralSecurityException.class,
                () -> utils.i(new l02(CHACHA, UNPARSABLE, OutputPrefixType.RAW, null))).getMessage());
        // The same key, declared as version 1, must be refused.
        ByteString versionOne = com.google.crypto.tink.proto.ChaCha20Poly1305Key.newBuilder().setVersion(1).setKeyValue(ByteString.copyFrom(secret)).build().toByteString();
        assertEquals("Only version 0 keys are accepted", assertThrows(GeneralSecurityException.class,
                () -> utils.i(new l02(CHACHA, versionOne, OutputPrefixType.RAW, null))).getMessage());
    }

    @Test
    public void extractorLookupAndCallback() {
        assertThrows(ClassNotFoundException.class, MaterialUtils.sK::a);
        // An array is used so that the lambda can change the count; the assertion below needs the
        // callback to run exactly once, before the call returns.
        int[] calls = {0};
        MaterialUtils.sL.e((wh0) () -> calls[0]++);
        assertEquals(1, calls[0]);
        // An argument that is not a callback is expected to fail with ClassCastException.
        assertThrows(ClassCastException.class, () -> MaterialUtils.sM.e("not a callback"));
    }
}
