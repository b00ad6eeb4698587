/*
 * Robolectric tests that run MainActivity against a local MockWebServer, with JSON replies queued
 * in the order the requests will arrive. Setup points ApiClient at the server, stores a session
 * number, queues the two-row list and waits until both rows are drawn. Each test then clicks row
 * buttons and polls the main looper until the expected toast, dialog or row count appears.
 * Requests are read back in arrival order, starting after the list request that setup already
 * consumed.
 */
package com.norvatix.prescriptionstore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvatix.prescriptionstore.adapter.PrescriptionAdapter;
import com.norvatix.prescriptionstore.model.Prescription;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.*;

/** MainActivity against a MockWebServer that plays the REST API. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * reply turns the single quotes into double quotes; the second row has only an id and an
     * unparseable date, to exercise the fallbacks.
     */
    private static final String LIST = "{'status':true,'data':[{'id':7,'patient_name':'Asha','disease_name':'Flu',"
            + "'doctor_name':'Dr. Rao','created_at':'2025-03-05 10:20:00'},{'id':8,'created_at':'soon'}]}";
    private final MockWebServer server = new MockWebServer();
    private RecyclerView list;

    @Before
    public void openList() throws Exception {
        // Set before the activity is created, so ApiClient's first call builds a service for this
        // server.
        System.setProperty("api.base.url", server.url("/").toString());
        RuntimeEnvironment.getApplication().getSharedPreferences("user_session", 0).edit().putString("mobile", "555").apply();
        // Queued before setup, so the list request from onCreate gets it.
        reply(200, LIST);
        list = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.recyclerViewPrescriptions);
        await(() -> list.getChildCount() == 2);
        assertEquals("/prescriptions?mobile=555", request().getPath());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private void reply(int code, String json) {
        server.enqueue(new MockResponse().setResponseCode(code).setBody(json.replace('\'', '"')));
    }

    private RecordedRequest request() throws InterruptedException {
        // Waits up to five seconds and returns null if no request came.
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, each idling the main looper so Retrofit
        // callbacks posted there can run; the final assert fails the test on timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static String dialogMessage() {
        // android.R.id.message is the AlertDialog's message text view.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private void click(int row, int id) {
        list.getChildAt(row).findViewById(id).performClick();
    }

    @Test
    public void listShowsRowsWithSerialNumbersAndDates() {
        // Serial numbers count from 1 by row position.
        assertEquals("SN: 1", text(0, R.id.tvSerialNo));
        assertEquals("Asha", text(0, R.id.tv_patient_name));
        assertEquals("05 Mar 2025", text(0, R.id.tvDate));
        assertEquals("SN: 2", text(1, R.id.tvSerialNo));
        assertEquals("soon", text(1, R.id.tvDate));
    }

    @Test
    public void deleteRemovesTheRowOnlyWhenTheServerAgrees() throws Exception {
        reply(404, "{'status':false}");
        click(0, R.id.btnDelete);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Delete failed", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getItemCount());

        reply(200, "{'status':true}");
        click(0, R.id.btnDelete);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Prescription deleted", ShadowToast.getTextOfLatestToast());
        // Skips the failed delete's request, so the next one read is the successful delete for id
        // 7.
        request();
        assertEquals("id=7", request().getBody().readUtf8());
    }

    @Test
    public void deleteLeavesARowThatNowShowsAnotherPrescription() throws Exception {
        // No reply is queued, so the server's queue dispatcher holds this delete until the reply
        // below, and the list is swapped for two blank prescriptions while the call is in flight.
        click(0, R.id.btnDelete);
        ((PrescriptionAdapter) list.getAdapter()).updateData(new ArrayList<>(Collections.nCopies(2, new Prescription())));
        shadowOf(Looper.getMainLooper()).idle();
        reply(200, "{'status':true}");
        await(() -> ShadowToast.getLatestToast() != null);
        // The late success still leaves both new rows.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void viewShowsTheDetailsAfterTheAd() {
        click(0, R.id.btnView);
        // No wait is needed: the dialog appears before performClick returns.
        assertEquals("Patient: Asha\nDisease: Flu\nDoctor: Dr. Rao\nDate: 05 Mar 2025", dialogMessage());
    }

    @Test
    public void editSendsTheFieldsAndReloads() throws Exception {
        click(0, R.id.btnEdit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etDoctorName)).setText("Dr. Sen");
        reply(200, "{'status':true}");
        // Queued in call order: the update reply first, then the reloaded list.
        reply(200, LIST.replace("Rao", "Sen"));
        dialog.findViewById(R.id.btnUpdate).performClick();
        await(() -> text(0, R.id.tvDoctor).equals("Dr. Sen"));
        assertFalse(dialog.isShowing());
        // The space in Dr. Sen is sent as %20.
        assertEquals("id=7&patient_name=Asha&disease_name=Flu&doctor_name=Dr.%20Sen", request().getBody().readUtf8());
    }

    @Test
    public void editWithAnEmptyFieldSendsNothing() {
        click(0, R.id.btnEdit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etPatientName)).setText(" ");
        dialog.findViewById(R.id.btnUpdate).performClick();
        assertEquals("Fill in all fields", ShadowToast.getTextOfLatestToast());
        // Only the setup list request reached the server.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void reportsListTheFilesOrSayThereAreNone() throws Exception {
        reply(200, "{'status':true,'data':[{'file_type':'pdf','file_url':'http://x/a.pdf'}]}");
        click(0, R.id.btnReport);
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("pdf: http://x/a.pdf\n", dialogMessage());
        assertEquals("/reports?prescription_id=7", request().getPath());

        reply(200, "{'status':true,'data':[]}");
        // Row 1 is id 8; an empty data array counts as no reports.
        click(1, R.id.btnReport);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No reports", ShadowToast.getTextOfLatestToast());
    }
}
