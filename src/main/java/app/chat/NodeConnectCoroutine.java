/*
 * Turns an OkHttp pairing response into a decoded VersionInfoDto or a thrown IOException, running
 * as a Kotlin suspend lambda that takes one response argument. invoke calls create, which builds a
 * fresh instance holding the shared ApiClient and the response, then runs invokeSuspend on that
 * instance. invokeSuspend reads the whole body first, then either decodes it with the client's
 * Json instance or picks a fixed message from the status code. For 503 that message comes from a
 * reason code, read from a header or, if the header is absent, inferred from the client's error
 * text. Every failure leaves through sneakyThrow with its original type.
 */
package app.chat;

import app.ui.HashHelper;
import java.io.IOException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import okhttp3.ResponseBody;
import okhttp3.Response;

// Reads the pairing response: decodes VersionInfoDto on success, otherwise throws an IOException
// carrying a user-facing message chosen from the status code and the pairing reason.
public final class NodeConnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend runs; invokeSuspend casts it to Response without checking
     * it.
     */
    public Object response;
    /**
     * Shared by every instance create makes; used for the 503 error text and for JSON decoding.
     */
    public final ApiClient nodeManager;

    public NodeConnectCoroutine(ApiClient client, Continuation continuation) {
        // Arity 2 matches Function2: the response plus the continuation.
        super(2, continuation);
        this.nodeManager = client;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call gets its own instance from create, so the response field of this instance is
        // never reused for another call.
        return ((NodeConnectCoroutine) create((Response) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        NodeConnectCoroutine coroutine = new NodeConnectCoroutine(this.nodeManager, completion);
        coroutine.response = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows if the resumed result is a failure; on the normal path the argument is Unit
            // and nothing happens.
            ResultKt.throwOnFailure(result);
            Response response = (Response) this.response;
            ResponseBody responseBody = response.body();
            // The body is read once, before the status check, so both branches use the same text;
            // string() consumes the body, so it cannot be read again later. A missing body becomes
            // "" on the next lines.
            String body = responseBody != null ? responseBody.string() : null;
            if (body == null) {
                body = "";
            }
            ApiClient client = this.nodeManager;
            // OkHttp treats only 2xx codes as successful; every other code takes the error branch.
            if (!response.isSuccessful()) {
                IOException error;
                switch (response.code()) {
                    case 401: {
                        // Only 401 throws this type rather than a plain IOException, so callers
                        // can tell it apart by type.
                        error = new NetworkRequestException("\ub178\ud2b8\ubd81\uc758 Supervisor \uc81c\uc5b4 \ud1a0\ud070\uc744 \uc785\ub825\ud574 \uc8fc\uc138\uc694.");
                        break;
                    }
                    case 409: {
                        error = new IOException("\ub178\ud2b8\ubd81\uc758 Tailscale Serve\uc5d0\uc11c \ube44\uacf5\uac1c HTTPS \uc8fc\uc18c\ub97c Auto Control \uac8c\uc774\ud2b8\uc6e8\uc774\uc5d0 \uc5f0\uacb0\ud574 \uc8fc\uc138\uc694.");
                        break;
                    }
                    case 503: {
                        // A reason sent in this header takes precedence; the fallback below runs
                        // only when the header is absent.
                        String pairingReason = response.header("X-Auto-Control-Pairing-Reason");
                        if (pairingReason == null) {
                            // No reason header: derive the reason from the client's failure message.
                            String message = client.errorMessageFor(body, 503);
                            switch (message) {
                                case "\ub178\ud2b8\ubd81\uc5d0\uc11c Tailscale\uc744 \uc124\uce58\ud558\uace0 \ud734\ub300\ud3f0\uacfc \uac19\uc740 tailnet\uc5d0 \uc5f0\uacb0\ud574 \uc8fc\uc138\uc694.":
                                    pairingReason = "cli_missing";
                                    break;
                                case "\ub178\ud2b8\ubd81\uc5d0\uc11c Tailscale \uc11c\ube44\uc2a4\uc640 \uc0c1\ud0dc \uc870\ud68c \uad8c\ud55c\uc744 \ud655\uc778\ud574 \uc8fc\uc138\uc694.":
                                    pairingReason = "status_unavailable";
                                    break;
                                case "\ub178\ud2b8\ubd81\uacfc \ud734\ub300\ud3f0\uc744 \uac19\uc740 tailnet\uc5d0 \uc5f0\uacb0\ud558\uace0 MagicDNS\ub97c \ud655\uc778\ud574 \uc8fc\uc138\uc694.":
                                    pairingReason = "legacy_connection_or_dns";
                                    break;
                                default:
                                    break;
                            }
                        }
                        String text;
                        if (pairingReason != null) {
                            // "node_dns_missing" and "backend_not_running" can only come from the
                            // header, because the fallback above never produces them.
                            switch (pairingReason) {
                                case "node_dns_missing":
                                    text = "\ub178\ud2b8\ubd81\uc758 Tailscale DNS \uc774\ub984\uc744 \ud655\uc778\ud558\uace0 tailnet\uc758 MagicDNS \uc124\uc815\uc744 \uc810\uac80\ud574 \uc8fc\uc138\uc694.";
                                    break;
                                case "legacy_connection_or_dns":
                                    text = "\ub178\ud2b8\ubd81\uc758 Tailscale \uc5f0\uacb0\uacfc MagicDNS \uc774\ub984\uc744 \ud655\uc778\ud55c \ub4a4 \ub2e4\uc2dc \ub4f1\ub85d\ud574 \uc8fc\uc138\uc694.";
                                    break;
                                case "status_unavailable":
                                    text = "\ub178\ud2b8\ubd81\uc5d0\uc11c Tailscale \uc11c\ube44\uc2a4\uac00 \uc2e4\ud589 \uc911\uc778\uc9c0, Supervisor\uc5d0 \uc0c1\ud0dc \uc870\ud68c \uad8c\ud55c\uc774 \uc788\ub294\uc9c0 \ud655\uc778\ud574 \uc8fc\uc138\uc694.";
                                    break;
                                case "backend_not_running":
                                    text = "\ub178\ud2b8\ubd81\uc5d0\uc11c Tailscale\uc744 \uc5f4\uace0 \ud734\ub300\ud3f0\uacfc \uac19\uc740 tailnet\uc5d0 \uc5f0\uacb0\ud574 \uc8fc\uc138\uc694.";
                                    break;
                                case "cli_missing":
                                    text = "\ub178\ud2b8\ubd81\uc5d0 Tailscale\uc744 \uc124\uce58\ud55c \ub4a4 \ub2e4\uc2dc \ub4f1\ub85d\ud574 \uc8fc\uc138\uc694.";
                                    break;
                                default:
                                    // Same text as the null-reason branch, so an unknown code and
                                    // a missing reason produce the same message.
                                    text = "\ub178\ud2b8\ubd81\uc758 Tailscale \uc5f0\uacb0, MagicDNS \ubc0f Supervisor\uc758 \uc0c1\ud0dc \uc870\ud68c \uad8c\ud55c\uc744 \ud655\uc778\ud574 \uc8fc\uc138\uc694.";
                                    break;
                            }
                        } else {
                            text = "\ub178\ud2b8\ubd81\uc758 Tailscale \uc5f0\uacb0, MagicDNS \ubc0f Supervisor\uc758 \uc0c1\ud0dc \uc870\ud68c \uad8c\ud55c\uc744 \ud655\uc778\ud574 \uc8fc\uc138\uc694.";
                        }
                        error = new IOException(text);
                        break;
                    }
                    case 404: {
                        error = new IOException("\ub178\ud2b8\ubd81\uc758 Supervisor\ub97c \ube44\uacf5\uac1c Tailscale \ub4f1\ub85d\uc744 \uc9c0\uc6d0\ud558\ub294 \ubc84\uc804\uc73c\ub85c \uc5c5\ub370\uc774\ud2b8\ud574 \uc8fc\uc138\uc694.");
                        break;
                    }
                    case 403: {
                        error = new IOException("\ub178\ud2b8\ubd81\uacfc \ud734\ub300\ud3f0\uc758 USB \uc5f0\uacb0\uc744 \ud655\uc778\ud574 \uc8fc\uc138\uc694.");
                        break;
                    }
                    default: {
                        // Covers every other non-2xx code, such as 400 or 500, by passing the code
                        // and the two fixed text pieces to the formatter.
                        error = new IOException(HashHelper.formatHttpError(response.code(),
                                "\ub178\ud2b8\ubd81\uc774 \ube44\uacf5\uac1c \uc5f0\uacb0 \ub4f1\ub85d\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4 (HTTP ",
                                ")."));
                        break;
                    }
                }
                // Thrown inside the try, so it passes through the catch below and reaches the
                // caller as the same object.
                throw error;
            }
            // Reached only for 2xx responses; the body is decoded with the client's Json instance
            // and VersionInfoDto's generated serializer.
            return client.json.decodeFromString(VersionInfoDto.Companion.serializer(), body);
        } catch (Throwable thrown) {
            // Catches everything, including the IOException thrown above, and rethrows it without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never fails; the declared return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
