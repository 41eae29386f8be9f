/*
 * Writes text to an NFC tag. onCreate reads the nfcText extra and, when the device has no adapter,
 * opens NFC settings. Each tag that BaseNfcActivity dispatches to onNewIntent gets the text
 * encrypted and written as one NDEF record. On success, the screen returns RESULT_OK with the
 * plain text as QrWriteContent and closes; on a write error, it shows a toast and waits for the
 * next tag.
 */
package com.nortetia.device.moudle.activity;

import android.content.Context;
import android.content.Intent;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.Toast;

import com.nortetia.device.R;
import com.nortetia.device.utils.AESEncryption;

import java.io.IOException;

/**
 * Writes the page's nfcText, encrypted with the tag id as key, to the next tag as one text record.
 */
public class WriteNFCActivity extends BaseNfcActivity {
    private ImageView mIvReturn;
    private String mNfcText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_text);
        mIvReturn = findViewById(R.id.iv_return);
        mNfcText = getIntent().getStringExtra("nfcText");
        Context context = getApplicationContext();
        boolean isHas = hasNfc(context);
        if (!isHas) {
            //设置
            Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
            startActivity(intent);
        }

        mIvReturn.setOnClickListener((view) -> finish());
    }

    @Override
    public void onNewIntent(Intent intent) {
        Tag detectedTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        //获得密钥
        String passwordkey = AESEncryption.parseByte2HexStr(detectedTag.getId());
        String text = AESEncryption.encode(mNfcText, passwordkey);
        NdefMessage message = new NdefMessage(NdefRecord.createTextRecord("en", text));
        // try-with-resources closes the connection even when the write throws.
        try (Ndef ndef = Ndef.get(detectedTag)) {
            ndef.connect();
            ndef.writeNdefMessage(message);
        } catch (IOException | FormatException e) {
            Toast.makeText(this, "写入失败，请重新靠近标签", Toast.LENGTH_SHORT).show();
            return;
        }

        // The launching intent is reused as the result, so the caller gets its own extras back
        // together with QrWriteContent.
        Intent result = getIntent();
        result.putExtra("QrWriteContent", mNfcText);
        setResult(RESULT_OK, result);
        finish();
    }
}
