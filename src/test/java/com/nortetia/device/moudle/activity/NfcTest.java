/*
 * Exercises the NFC read and write screens with tags built through the Tag constructor and a
 * dynamic proxy answering as the tag service. touch starts a screen, checks its foreground
 * dispatch filters accept the discovery intent, then delivers it with newIntent; read wraps this
 * for the read screen and returns the decoded text from the result. mWritten and mWriteStatus are
 * shared between the proxy and the tests: the proxy stores each written message and returns the
 * status the test set, so a write can be read back or made to fail.
 */
package com.nortetia.device.moudle.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import com.nortetia.device.AppTestBase;
import com.nortetia.device.utils.AESEncryption;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NfcTest extends AppTestBase {
    /**
     * Tag id; readDecodesWithTagKey encrypts with its hex string as key, so a read succeeds only
     * if the screen derives the key from the tag id the same way.
     */
    private static final byte[] ID = {0x04, (byte) 0xA2, 0x3F, 0x11};
    private NdefMessage mWritten;
    /**
     * Status the proxy returns for ndefWrite: zero by default, which the write test treats as
     * success, and -1 for the failure case.
     */
    private int mWriteStatus;

    /** A tag with the Ndef tech; its service records writes and answers mWriteStatus. */
    private Tag tag(NdefMessage msg) {
        Bundle ndef = new Bundle();
        ndef.putParcelable(Ndef.EXTRA_NDEF_MSG, msg);
        // Ndef tech extras the Ndef wrapper reads from the tag; the message is null for a blank
        // tag.
        ndef.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 137);
        ndef.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE);
        ndef.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(),
                new Class[]{INfcTag.class}, (p, m, a) -> {
                    // Only ndefWrite is recorded, its second argument being the message; every
                    // other call answers true for a boolean, 0 for an int and null otherwise.
                    if (m.getName().equals("ndefWrite")) {
                        mWritten = (NdefMessage) a[1];
                        return mWriteStatus;
                    }
                    return m.getReturnType() == boolean.class ? true : m.getReturnType() == int.class ? 0 : null;
                });
        Tag tag = new Tag(ID, new int[]{TagTechnology.NDEF}, new Bundle[]{ndef}, 1, 0, service);
        // Robolectric's connect() doesn't mark the tag connected, which writeNdefMessage checks
        tag.setConnectedTechnology(TagTechnology.NDEF);
        return tag;
    }

    @Before
    public void nfcOn() {
        // Each test starts with NFC present; noNfcOpensSettings turns the hardware off itself.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
    }

    private <T extends Activity> ShadowActivity touch(Class<T> screen, Intent start, NdefMessage msg) {
        ActivityController<T> c = Robolectric.buildActivity(screen, start).setup();
        // as Android sends it: a blank tag as TAG_DISCOVERED, a text message typed text/plain
        Intent found = msg == null ? new Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
                : new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setType("text/plain")
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{msg});
        found.putExtra(NfcAdapter.EXTRA_TAG, tag(msg));
        // the screen's foreground dispatch lets it through
        IntentFilter[] filters = shadowOf(NfcAdapter.getDefaultAdapter(c.get())).getFilters();
        // match returns a negative code on no match, so this asserts at least one filter accepts
        // the intent; a screen whose dispatch would not receive it fails here.
        assertTrue(Arrays.stream(filters).anyMatch(f -> f.match(null, found, false, "") >= 0));
        // Delivers the tag as a new intent, the way a screen in front receives it.
        c.newIntent(found);
        return shadowOf(c.get());
    }

    private String read(NdefMessage msg) {
        ShadowActivity s = touch(ReadNFCActivity.class, new Intent().putExtra("CallBack", "ScanCodes"), msg);
        // The read result carries the CallBack extra back unchanged along with QrCodeContent.
        assertEquals(Activity.RESULT_OK, s.getResultCode());
        assertEquals("ScanCodes", s.getResultIntent().getStringExtra("CallBack"));
        return s.getResultIntent().getStringExtra("QrCodeContent");
    }

    private static NdefMessage text(String text) {
        return new NdefMessage(NdefRecord.createTextRecord("en", text));
    }

    @Test
    public void readDecodesWithTagKey() {
        // Round trip: text encrypted with the tag id's hex string decodes to the original, while
        // text that isn't hex gives an empty result rather than an error.
        assertEquals("PUMP-7", read(text(AESEncryption.encode("PUMP-7", AESEncryption.parseByte2HexStr(ID)))));
        assertEquals("", read(text("not hex")));
    }

    @Test
    public void unreadableTagsGiveEmptyResult() {
        // a text record whose language code runs past its payload
        assertEquals("", read(new NdefMessage(new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, null, new byte[]{5}))));
        // a tag that isn't NDEF formatted
        ActivityController<ReadNFCActivity> c = Robolectric.buildActivity(ReadNFCActivity.class).setup();
        // A tag with only NfcA and no service, so no Ndef tech; the screen still sets a result,
        // with an empty string.
        Tag nfcA = new Tag(ID, new int[]{TagTechnology.NFC_A}, new Bundle[]{new Bundle()}, 1, 0, null);
        c.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, nfcA));
        assertEquals("", shadowOf(c.get()).getResultIntent().getStringExtra("QrCodeContent"));
    }

    @Test
    public void writtenTagReadsBack() {
        Intent start = new Intent().putExtra("nfcText", "VALVE-3").putExtra("CallBack", "ScanCodes");
        // A null message makes a blank tag and an ACTION_TAG_DISCOVERED intent; the write screen
        // writes nfcText and reports it back as QrWriteContent.
        ShadowActivity s = touch(WriteNFCActivity.class, start, null);
        assertEquals(Activity.RESULT_OK, s.getResultCode());
        assertEquals("VALVE-3", s.getResultIntent().getStringExtra("QrWriteContent"));
        // The captured message, fed to the read screen, decodes to the same text, so the written
        // form is the one read expects.
        assertEquals("VALVE-3", read(mWritten));
        // a failed write toasts and leaves no result
        mWriteStatus = -1;
        // A second screen with the same start intent, while the proxy now returns -1.
        s = touch(WriteNFCActivity.class, start, null);
        assertEquals("写入失败，请重新靠近标签", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, s.getResultCode());
    }

    @Test
    public void noNfcOpensSettings() {
        ShadowActivity s = shadowOf(Robolectric.buildActivity(ReadNFCActivity.class).setup().get());
        assertNull(s.getNextStartedActivity());
        // A screen built after this finds no NFC hardware and opens the NFC settings screen, while
        // with hardware present it started nothing.
        ShadowNfcAdapter.setNfcHardwareExists(false);
        s = shadowOf(Robolectric.buildActivity(ReadNFCActivity.class).setup().get());
        assertEquals(Settings.ACTION_NFC_SETTINGS, s.getNextStartedActivity().getAction());
    }
}
