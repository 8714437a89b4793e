/*
 * Robolectric tests for library pieces in the app: shared log settings, URL target parsing,
 * content-commit interception, binder proxy calls over a local Binder, the telemetry client, the
 * AppGraph singleton and the record encoders. Each test builds its own collaborators. reset clears
 * AppGraph.instance and the global log levels after every test, so static state set by one test
 * does not carry into the next.
 */
package app;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.view.inputmethod.*;
import app.core.*;
import app.logging.LogSettings;
import com.onesignal.debug.LogLevel;
import com.onesignal.debug.internal.logging.Logging;
import consent.FormError;
import inappmessaging.UrlTarget;
import inputcontent.ContentInputConnection;
import inputmethod.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import store.ClosableEventStore;
import telemetry.*;
import upload.StartupWork;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * The descriptor both sides use; REMOTE enforces it on every transaction, so a parcel written
     * under a different descriptor fails.
     */
    static final String SVC = "com.google.android.gms.common.internal.service.IClientTelemetryService";

    @After
    public void reset() {
        // AppGraph.instance is static; one test sets it, and if it stayed set the "Not
        // initialized!" check would fail in a later test.
        AppGraph.instance = null;
        // The Logging levels are static too, so they are cleared here.
        Logging.setLogLevel(null);
        Logging.setVisualLogLevel(null);
    }

    @Test
    public void logSettingsShareOneStateResetByANewOne() {
        LogSettings a = new LogSettings();
        a.setLogLevel(LogLevel.DEBUG);
        a.setAlertLevel(LogLevel.ERROR);
        // Creating a second LogSettings resets the shared state, so the DEBUG and ERROR just set
        // through a read back as WARN and NONE.
        LogSettings b = new LogSettings();
        assertEquals(LogLevel.WARN, a.getLogLevel());
        assertEquals(LogLevel.NONE, a.getAlertLevel());
        // A write through b shows through a, which proves the two read and write one state.
        b.setLogLevel(LogLevel.VERBOSE);
        assertEquals(LogLevel.VERBOSE, a.getLogLevel());
        // A null level is rejected with a NullPointerException whose message names the value.
        assertTrue(assertThrows(NullPointerException.class, () -> a.setLogLevel(null)).getMessage().contains("value"));
    }

    @Test
    public void urlTargetFromString() {
        assertEquals(UrlTarget.IN_APP_WEBVIEW, UrlTarget.Companion.fromString("webview"));
        assertEquals(UrlTarget.BROWSER, UrlTarget.Companion.fromString("browser"));
        assertEquals(UrlTarget.REPLACE_CONTENT, UrlTarget.Companion.fromString("replacement"));
        // Matching is case-sensitive: "BROWSER" gives null, not BROWSER.
        assertNull(UrlTarget.Companion.fromString("BROWSER"));
    }

    @Test
    public void commitContentGoesToTheCallbackFirst() {
        List<Object> seen = new ArrayList<>(), passed = new ArrayList<>();
        boolean[] take = {false};
        // The wrapped connection records each commit that reaches it; passed.add returns true, so
        // a commit that passes through reports success.
        InputConnection target = new InputConnectionWrapper(new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), true), false) {
            @Override
            public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
                return passed.add(info);
            }
        };
        // The listener sees every commit first, and its answer, held in take[0], decides whether
        // the commit stops there or goes on to target.
        ContentInputConnection c = new ContentInputConnection(target, new OnCommitContentListener() {
            public boolean onCommitContent(InputContentInfoCompat content, int flags, Bundle opts) {
                seen.add(content == null ? null : ((inputcontent.ContentInfo) content.content).getContentInfo());
                return take[0];
            }

            public void onError(FormError error) {
            }
        });
        InputContentInfo info = new InputContentInfo(Uri.parse("content://a/1"), new ClipDescription("", new String[0]));
        // take is false, so the listener declines and the commit reaches target, which returns
        // true.
        assertTrue(c.commitContent(info, 0, null));
        take[0] = true;
        // Now the listener accepts the commit, so target is not called and passed still holds one
        // entry.
        assertTrue(c.commitContent(info, 0, null));
        // A null info still reaches the listener as null content, and because it is accepted the
        // call returns true.
        assertTrue(c.commitContent(null, 0, null));
        assertEquals(Arrays.asList(info, info, null), seen);
        assertEquals(List.of(info), passed);
    }

    /**
     * A local Binder playing the service. Code 2 writes an IllegalArgumentException naming the int
     * it read; any other code replies with twice that int.
     */
    static final Binder REMOTE = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(SVC);
            int x = data.readInt();
            if (code == 2) {
                reply.writeException(new IllegalArgumentException("bad " + x));
            } else if (reply != null) {
                reply.writeNoException();
                reply.writeInt(2 * x);
            }
            return true;
        }
    };

    @Test
    public void binderProxyHelpersOverARealBinder() throws Exception {
        ClientTelemetryService p = new ClientTelemetryService(REMOTE, SVC, 0);
        Parcel data = p.obtainParcel();
        data.writeInt(21);
        // 21 goes in and the binder doubles it, so 42 must come back.
        Parcel reply = p.transactForReply(data, 1);
        assertEquals(42, reply.readInt());
        reply.recycle();
        Parcel d = p.obtainParcel();
        d.writeInt(7);
        // Code 2 makes the binder write an exception into the reply; transactVoid must read it and
        // rethrow it, with the message "bad 7".
        assertEquals("bad 7", assertThrows(IllegalArgumentException.class, () -> p.transactVoid(d, 2)).getMessage());
    }

    @Test
    public void telemetryApiBuildsAConnection() {
        assertEquals("ClientTelemetry.API", TelemetryClient.API.name);
        // Both callbacks are null; building the client must not need them.
        TelemetryServiceConnection conn = ((TelemetryClientBuilder) TelemetryClient.API.builder)
                .buildClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), new n.g1(), new R1.o_2(), null, null);
        // p turns a binder into a service proxy: null gives null, and a remote binder gets a new
        // ClientTelemetryService that wraps it.
        assertNull(conn.p(null));
        assertSame(REMOTE, ((ClientTelemetryService) conn.p(REMOTE)).remote);
        Binder local = new Binder();
        ClientTelemetryService own = new ClientTelemetryService(local, SVC, 0);
        local.attachInterface(own, SVC);
        // A binder with a local interface attached for SVC gives back that same local object
        // rather than a new proxy.
        assertSame(own, conn.p(local));
        // r returns the shared constants array itself, not a copy, and its first entry is
        // CLIENT_TELEMETRY.
        assertSame(ipc.client.ClientConstants.values, conn.r());
        assertEquals("CLIENT_TELEMETRY", conn.r()[0].name);
    }

    @Test
    public void appGraphRunsStartupWorkAndIsOnePerHolder() {
        // Collects posted runnables without running them, so the test decides when startup work
        // runs.
        List<Runnable> queue = new ArrayList<>();
        List<Object> sent = new ArrayList<>();
        RouteContext route = new RouteContext();
        boolean[] closed = {false};
        ClosableEventStore store = new ClosableEventStore() {
            public Iterable<RouteContext> contexts() {
                return List.of(route);
            }

            public void close() {
                closed[0] = true;
            }
        };
        // StartupWork gets the executor (queue::add), the store, and a sink that receives each
        // route context it schedules.
        StartupWork work = new StartupWork(queue::add, store, sent::add);
        // Before any holder is installed, getInstance throws with this message.
        assertEquals("Not initialized!", assertThrows(IllegalStateException.class, AppGraph::getInstance).getMessage());
        ClientHolder holder = new ClientHolder();
        // The holder builds the graph and the store lazily through suppliers.
        holder.appCache = new supply.InstanceSupplier(() -> new AppGraph(null, null, null, null, work));
        holder.clientCache = new supply.InstanceSupplier(() -> store);
        AppGraph.instance = holder;
        AppGraph graph = AppGraph.getInstance();
        // Repeated calls return the same graph, and building it posted exactly one startup task,
        // which has not run yet.
        assertSame(graph, AppGraph.getInstance());
        assertEquals(1, queue.size());
        // Running the posted task sends every context the store lists, here only route, to the
        // sink.
        queue.get(0).run();
        assertEquals(List.of(route), sent);
        // Closing the holder closes the store it supplied.
        holder.close();
        assertTrue(closed[0]);
    }

    @Test
    public void typeRegistryEncodesRecordsAndFallsBack() {
        StringBuilder out = new StringBuilder();
        events.RequestRecord request = new events.RequestRecord(new events.ClientRecord(new events.DeviceRecord("P7")),
                new events.EventRecord(42L, new events.ConnectionRecord(1)));
        // Each nested record goes through its own encoder, giving the brace string below; 42 and 1
        // are written as plain numbers.
        TypeRegistry.registry.encode(new events.BatchRecord(request), out);
        assertEquals("{request={client={device={model=P7}},event={timeMs=42,connection={networkType=1}}}}", out.toString());
        out.setLength(0);
        // A type with no registered encoder falls back to its toString, so the list prints as [1,
        // a].
        TypeRegistry.registry.encode(List.of(1, "a"), out);
        assertEquals("[1, a]", out.toString());
    }
}
