/*
 * Reads an encrypted NDEF text record from a scanned tag and returns its decrypted text to the
 * caller. onCreate opens the NFC settings screen when hasNfc reports no NFC. Each tag intent goes
 * to onNewIntent, which builds the key from the tag ID as a hex string. It gets the text through
 * readNfcTag and parseTextRecord, decrypts it with AESEncryption, and finishes with the result in
 * the "QrCodeContent" extra.
 */
package com.nortetia.device.moudle.activity;

import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortetia.device.R;
import com.nortetia.device.utils.AESEncryption;

import java.util.Arrays;

public class ReadNFCActivity extends BaseNfcActivity {
    private TextView mNfcText;
    private String mTagText;
    private ImageView mIvReturn;
    private String content;
    private String record;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_text);
        mNfcText = findViewById(R.id.tv_nfctext);
        mIvReturn = findViewById(R.id.iv_return);
        Context context = getApplicationContext();
        boolean isHas = hasNfc(context);
        if (!isHas) {
            //设置
            Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
            startActivity(intent);
        }

        mIvReturn.setOnClickListener((view)->finish());
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The tag ID becomes the AES key, so a record can only be decrypted with the ID of the tag
        // it was written for.
        Tag detectedTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        //获得密钥
        byte[] tagId = detectedTag.getId();
        String passwordkey = AESEncryption.parseByte2HexStr(tagId);
        //返回解密后的数据
        Ndef ndef = Ndef.get(detectedTag);
        if (ndef != null) {
            mTagText =mTagText + ndef.getType() + "\nmaxsize:" + ndef.getMaxSize() + "bytes\n\n";
        }
        String textRecord = readNfcTag(intent);
        // record is reset for each tag, so a missing text record or a decode failure returns an
        // empty string and never a previous value.
        record = "";
        if (textRecord != null) {
            try {
                record = AESEncryption.decode(textRecord, passwordkey).toString();
            } catch (NumberFormatException e) {
                record = "";
            }
        }


        // The launching intent is reused as the result intent, so the caller receives its own
        // extras plus "QrCodeContent".
        Intent intent1 = getIntent();
        intent1.putExtra("QrCodeContent", record);
        setResult(RESULT_OK, intent1);
        finish();
    }



    /**
     * Only ACTION_NDEF_DISCOVERED intents are read; others return an empty string. It sums the
     * byte size of all messages but decodes only the first record of the first message. Any
     * exception, including the IllegalArgumentException from parseTextRecord, returns an empty
     * string. A record that is not text returns null.
     */
    private String readNfcTag(Intent intent) {
        NdefMessage[] msgs = null;
        int contentSize = 0;
        String tagContent = "";
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent
                .getAction())) {
            Parcelable[] rawMsgs = intent
                    .getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            if (rawMsgs != null) {
                msgs = new NdefMessage[rawMsgs.length];
                for (int i = 0; i < rawMsgs.length; i++) {
                    msgs[i] = (NdefMessage) rawMsgs[i];
                    contentSize += msgs[i].toByteArray().length;
                }
            }
            try {
                if (msgs != null) {
                    NdefRecord record = msgs[0].getRecords()[0];
                    tagContent = parseTextRecord(record);
                    mTagText += tagContent + "\n\n" + "text" + "\n" +
                            contentSize + " bytes\n\n";
                    return tagContent;
                }
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    public static String parseTextRecord(NdefRecord ndefRecord) {
        if (ndefRecord.getTnf() != NdefRecord.TNF_WELL_KNOWN) {
            return null;
        }
        if (!Arrays.equals(ndefRecord.getType(), NdefRecord.RTD_TEXT)) {
            return null;
        }

        try {
            byte[] payload = ndefRecord.getPayload();
            // The status byte follows the NFC Forum text record layout: bit 7 picks UTF-16 over
            // UTF-8, and bits 0-5 give the language code length.
            String textEncoding = ((payload[0] & 128) == 0) ? "UTF-8" : "UTF-16";

            int languageCodeLength = payload[0] & 0x3f;
            String languageCode = new String(payload, 1, languageCodeLength, "US-ASCII");
            // Example: payload 0x02 'e' 'n' 'H' 'i' gives UTF-8 and a language length of 2, so the
            // text starts at offset 3 with length 5-2-1=2, giving "Hi".
            return new String(payload, languageCodeLength + 1, payload.length - languageCodeLength - 1, textEncoding);
        } catch (Exception e) {
            throw new IllegalArgumentException();
        }
    }


}
