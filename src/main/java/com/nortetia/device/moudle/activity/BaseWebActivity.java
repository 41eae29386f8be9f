/*
 * Hosts a web page in an AgentWeb view and lets the page call native features. onCreate sets a
 * token cookie for the base host, builds the AgentWeb from the overridable hooks further down,
 * tunes its WebSettings, and registers a JsInterface whose calls come back here as scanCode,
 * ReadNFC and WriteNFC. Each native screen is started for a result, and onActivityResult routes
 * the result by request code either into a named JavaScript function or into the pending
 * file-chooser callback. The file-chooser flow shares mFilePathCallbackArray and mFilePath among
 * onShowFileChooser, initPic, handleCamar, handleup, onActivityResult and handleCallback.
 */
package com.nortetia.device.moudle.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.alertview.AlertView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.nortetia.device.R;
import com.nortetia.device.moudle.inter.JsInterface;
import com.nortetia.device.utils.PhotoBitmapUtils;
import com.nortetia.device.utils.SPUtils;

import java.io.File;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

public class BaseWebActivity extends AppCompatActivity implements JsInterface.IJSCall {
    /**
     * Created once in onCreate; the key, lifecycle and result handlers below all assume it is
     * non-null.
     */
    protected AgentWeb mAgentWeb;
    /**
     * Path taken from the "url" extra and appended to the base host when loading.
     */
    private String mUrl;
    private TextView mTitleTextView;
    private LinearLayout mLinearLayout;
    private TextView mTvReturn;

    public Typeface mIconfont;
    private String mToken;
    /**
     * Request codes must stay distinct, because onActivityResult chooses its branch by matching
     * these values.
     */
    private static final int REQUEST_CODE_SCAN = 4;
    private static final int CODE_NFC = 2;
    private static final int CODE_NFC_WRITE = 3;

    private static final int FILECHOOSER_RESULTCODE = 11;
    /**
     * File-chooser callback from the page that has not been answered yet; handleCallback answers
     * it once and then clears it.
     */
    private ValueCallback<Uri[]> mFilePathCallbackArray;
    private static final int REQUEST_CODE_PHOTO=22;
    /**
     * Absolute path of the file the camera app is asked to write to; handleCamar sets it and the
     * REQUEST_CODE_PHOTO branch reads it.
     */
    private String mFilePath;

    @Override
    @SuppressLint("ResourceAsColor")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_base);
        // Icon font from assets, applied to the return button so its text draws as a glyph.
        mIconfont = Typeface.createFromAsset(this.getAssets(), "iconfonts/iconfont.ttf");
        mTitleTextView = findViewById(R.id.tv_title_text);
        mTvReturn = findViewById(R.id.iv_title_return);
        mLinearLayout = findViewById(R.id.container);
        mTvReturn.setVisibility(View.VISIBLE);
        mTvReturn.setTypeface(mIconfont);
        // Saved login token, or the empty-string default when none is stored.
        mToken = (String) SPUtils.get(this, "token", "");

        if (getIntent().getStringExtra("url") != null) {
            mUrl = getIntent().getStringExtra("url");
            LogUtils.e("url =======1=" + mUrl);
        }

        String key = getString(R.string.cookie_token_key);
        // The cookie is written before the builder below calls go(), so the first request to the
        // host already carries it; with key "k" and token "abc" the cookie is "k=abc".
        AgentWebConfig.syncCookie("http://203.0.113.10:8023", String.format("%s=%s", key, mToken));
        LogUtils.e("url ========http://203.0.113.10:8023" + mUrl);


        // Read before building because the builder takes its layoutRes and reloadId fields as the
        // main-frame error view.
        ErrorLayoutEntity mErrorLayoutEntity = getErrorLayoutEntity();
        // getWebView, getWebLayout, getAgentWebUIController, getOpenOtherAppWay and
        // getAgentWebSettings are overridable hooks, so a subclass can change the built view
        // without touching this chain.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebViewClient(mWebViewClient)
                .setWebView(getWebView())
                .setPermissionInterceptor(mPermissionInterceptor)
                .setWebLayout(getWebLayout())
                .setAgentWebUIController(getAgentWebUIController())
                .interceptUnkownUrl()
                .setOpenOtherPageWays(getOpenOtherAppWay())
                .setAgentWebWebSettings(getAgentWebSettings())
                .setMainFrameErrorView(mErrorLayoutEntity.layoutRes, mErrorLayoutEntity.reloadId)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
                .go("http://203.0.113.10:8023" + mUrl);

        // These settings are changed after go() has started the load, on the same WebSettings
        // object AgentWeb created.
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
        //开启DOM storage
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // The application cache directory is reused as the WebView app-cache location.
        String appCachePath = getApplication().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setDatabaseEnabled(true);

        JsInterface jsInterface = new JsInterface(this);
        jsInterface.setJSCallHandler(this);
        // Exposes the bridge to page scripts under the name NativeInterface; because this activity
        // is set as the handler, its calls reach scanCode, ReadNFC and WriteNFC here.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("NativeInterface", jsInterface);

        // Installed directly on the created WebView, so this client replaces the one the builder
        // set.
        mAgentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty titles are skipped so the header keeps the last non-empty title.
                if (!TextUtils.isEmpty(title)) {
                    mTitleTextView.setText(title);
                }
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            // For Android >= 5.0
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                LogUtils.e("--------------");
                // Answers a chooser that is still pending with null before storing the new one, so
                // no earlier request is left waiting.
                if (mFilePathCallbackArray != null) {
                    mFilePathCallbackArray.onReceiveValue(null);
                }
                mFilePathCallbackArray = filePathCallback;
                fileChooserParams.isCaptureEnabled();
                initPic(filePathCallback);
                // Returning true tells the WebView the app handles the chooser, which makes the
                // app responsible for eventually answering filePathCallback.
                return true;
            }
        });

        // Goes back in the page history first and only closes the activity when AgentWeb reports
        // nothing to go back to.
        mTvReturn.setOnClickListener(v -> {
            if (!mAgentWeb.back()) {
                finish();
            }
        });

    }

    /**
     * The argument is not used; the picked image returns under FILECHOOSER_RESULTCODE and reaches
     * the page through the stored mFilePathCallbackArray.
     */
    private void handleup(ValueCallback<Uri[]> uploadFile) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, FILECHOOSER_RESULTCODE);
    }

    /**
     * Starts the camera app so it writes a new timestamped PNG under a "photo" folder on external
     * storage, shared through a FileProvider URI.
     */
    private void handleCamar() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        //获取文件临时地址之uri
        File photopath = new File(Environment.getExternalStorageDirectory(), "photo");
        if (!photopath.exists()) {
            photopath.mkdirs();
        }
        File file = new File(photopath, System.currentTimeMillis() + ".png");
        mFilePath = file.getPath();
        // The authority string has to match the FileProvider declared for the app, otherwise
        // getUriForFile cannot build the URI.
        Uri contentUri = FileProvider.getUriForFile(this, "com.nortetia.device.fileProvider", file);

        // Each API level grants the camera app write access to the content URI differently: a flag
        // alone from Lollipop, clip data plus the flag from Jelly Bean, and older versions get
        // explicit grants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // Provide write permission to a third-party app if your app does not
            // have it by adding the FLAG_GRANT_WRITE_URI_PERMISSION flag.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            ClipData clip =ClipData.newUri(getContentResolver(), "A photo", contentUri);

            intent.setClipData(clip);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        } else {

            // Grants write access to every activity that can handle the capture intent, since
            // below Jelly Bean the flag does not cover EXTRA_OUTPUT.
            List<ResolveInfo> resInfoList =
                    getPackageManager()
                            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(
                        packageName, contentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT,contentUri);
        startActivityForResult(intent, REQUEST_CODE_PHOTO);

    }

    /**
     * Delivers only on Lollipop and later and only while a chooser is pending; clearing the field
     * afterward makes a second call a no-op.
     */
    private void handleCallback(Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mFilePathCallbackArray != null) {
            if (uri != null) {
                mFilePathCallbackArray.onReceiveValue(new Uri[]{uri});
            } else {
                mFilePathCallbackArray.onReceiveValue(null);
            }
            mFilePathCallbackArray = null;
        }
    }

    /**
     * Hook for subclasses; returns null here.
     */
    protected @Nullable
    IWebLayout getWebLayout() {
        return null;
    }

    /**
     * Logs each navigation URL and leaves the loading decision to the AgentWeb base client.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            LogUtils.e("url =====" + request.getUrl().toString());
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    public @Nullable
    AgentWebUIControllerImplBase getAgentWebUIController() {
        return null;
    }

    public @Nullable
    DefaultWebClient.OpenOtherPageWays getOpenOtherAppWay() {
        return null;
    }

    public @Nullable
    IAgentWebSettings getAgentWebSettings() {
        // Returns AgentWebSettingsImpl's getInstance() result to the builder.
        return AgentWebSettingsImpl.getInstance();
    }

    protected @Nullable
    PermissionInterceptor mPermissionInterceptor = (url, permissions, action) -> {
        // 只记录权限请求，不拦截
        Log.e("url", "url:" + url + "  permission:" + permissions + " action:" + action);
        return false;
    };

    /**
     * Created lazily by getErrorLayoutEntity.
     */
    private ErrorLayoutEntity mErrorLayoutEntity;

    /**
     * Error-page description handed to the builder: layoutRes defaults to the AgentWeb error
     * layout and reloadId stays 0 until a subclass sets it.
     */
    protected static class ErrorLayoutEntity {
        private int layoutRes = R.layout.agentweb_error_page;
        private int reloadId;

        public void setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
        }

        public void setReloadId(@IdRes int reloadId) {
            this.reloadId = reloadId;
        }
    }

    /**
     * Lazily creates one shared instance, so a subclass can override this or adjust the returned
     * object before onCreate's builder reads it.
     */
    protected @NonNull
    ErrorLayoutEntity getErrorLayoutEntity() {
        if (mErrorLayoutEntity == null) {
            mErrorLayoutEntity = new ErrorLayoutEntity();
        }
        return mErrorLayoutEntity;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, for example so the back key can step back in page history;
        // other keys fall through to the default handling.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity and resumed before the activity's own
        // onResume, so page timers follow the activity lifecycle.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }


    /**
     * Routes each returned result by request code; every branch except the NFC and scan ones ends
     * in handleCallback, so a cancelled or failed pick still answers a pending chooser with null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK) {
            if (requestCode == CODE_NFC) {
                data.getExtras();
                // ReadNFCActivity returns the read content and the JavaScript function name that
                // was passed to it as "CallBack".
                String result = data.getStringExtra("QrCodeContent");
                String callback = data.getStringExtra("CallBack");
                LogUtils.e("result:" + result);
                LogUtils.e("callback:" + callback);
                Toast.makeText(this, "redult=" + result, Toast.LENGTH_SHORT).show();
                // Calls the page function named by callback with result as its argument; ReadNFC
                // passes "ScanCodes", so the read content reaches ScanCodes.
                mAgentWeb.getJsAccessEntrace().quickCallJs(callback, result);
            }else if (requestCode == CODE_NFC_WRITE) {
                data.getExtras();
                // Same path as the read branch, but the content comes back under "QrWriteContent".
                String result = data.getStringExtra("QrWriteContent");
                String callback = data.getStringExtra("CallBack");
                LogUtils.e("result:" + result);
                LogUtils.e("callback:" + callback);
                Toast.makeText(this, "redult=" + result, Toast.LENGTH_SHORT).show();
                mAgentWeb.getJsAccessEntrace().quickCallJs(callback, result);
            } else if (requestCode == REQUEST_CODE_SCAN) {
                // The scanner returns its text under "codedContent", and it is always passed to
                // the page function ScanCodes.
                String mStr = data.getStringExtra("codedContent");
                LogUtils.e("result:" + mStr);
                Toast.makeText(this, "redult=" + mStr, Toast.LENGTH_SHORT).show();
                mAgentWeb.getJsAccessEntrace().quickCallJs("ScanCodes", mStr);
            }else if(requestCode==REQUEST_CODE_PHOTO){
                if (mFilePath!=null) {
                    // The captured file is corrected for rotation first, and the path that call
                    // returns is the one sent to the page as a file URI.
                    String photoPath = PhotoBitmapUtils.amendRotatePhoto(mFilePath, this);
                    Uri uri = Uri.fromFile(new File(photoPath));
                    handleCallback(uri);
                } else {
                    handleCallback(null);
                }
            }else if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null != data) {
                    // The gallery reports the chosen image as the intent's data URI.
                    Uri uri = data.getData();
                    handleCallback(uri);
                } else {
                    handleCallback(null);
                }
            } else {
                handleCallback(null);
            }
        } else {
            handleCallback(null);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AgentWeb's destroy runs after the activity's own onDestroy.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }


    /**
     * The message argument is not used; the scanner starts only after storage and camera are
     * granted, and a denial leaves the page without any callback.
     */
    @Override
    public void scanCode(String msg) {
        AndPermission.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
                .onGranted(permissions -> {

                    Intent intent = new Intent(this, CaptureActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SCAN);

                })

                .onDenied(permissions -> {
                    // Storage permission are not allowed.
                })
                .start();

        LogUtils.e("------1----------------");
    }

    @Override
    public void ReadNFC(String msg) {
        LogUtils.e("------2----------------");

        // The JavaScript function name travels to ReadNFCActivity and back in its result so
        // onActivityResult knows which function to call.
        String callback="ScanCodes";

        Intent intentR=new Intent(this, ReadNFCActivity.class);
        intentR.putExtra("CallBack",callback);
        startActivityForResult(intentR,CODE_NFC);


    }

    @Override
    public void WriteNFC(String nfcText) {
        LogUtils.e("-----3-----------------");

        Intent intentW=new Intent(this, WriteNFCActivity.class);
        // The text to write and the callback name both travel in the intent; the write result
        // comes back under CODE_NFC_WRITE.
        intentW.putExtra("nfcText",nfcText);
        intentW.putExtra("CallBack", "ScanCodes");
        startActivityForResult(intentW,CODE_NFC_WRITE);
    }

    /**
     * Hook for subclasses to supply their own WebView; returns null here.
     */
    protected @Nullable
    WebView getWebView() {
        return null;
    }

    /**
     * 选择图片来源：拍照或相册
     */
    private void initPic(ValueCallback<Uri[]> filePathCallback) {
        // Shows a non-cancelable action sheet where position -1 is the cancel button, 0 is camera
        // and 1 is gallery; every path either starts a picker or answers the pending chooser with
        // null, so the page is not left waiting.
        AlertView mAlertViewExt = new AlertView(null, null, "取消", null,
                new String[]{"拍照", "相册"},
                this, AlertView.Style.ActionSheet, (o, position) -> {
            switch (position) {
                // 取消
                case -1: {
                    LogUtils.e("===============");
                    handleCallback(null);
                    break;
                }
                // 拍照
                case 0: {
                    // Camera capture needs camera and storage permission; a denial shows a message
                    // and answers the chooser with null.
                    AndPermission.with(this)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
                            .onGranted(permissions -> {
                                handleCamar();
                            })

                            .onDenied(permissions -> {
                                Toast.makeText(this, "相机权限被拒绝,请前往权限设置界面手动开启", Toast.LENGTH_SHORT).show();
                                handleCallback(null);
                            })
                            .start();
                    break;
                }
                // 相册
                case 1: {
                    //打开图库
                    AndPermission.with(this)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .onGranted(permissions -> {
                                handleup(filePathCallback);
                            })

                            .onDenied(permissions -> {
                                // Storage permission are not allowed.
                                handleCallback(null);
                            })
                            .start();
                    break;
                }
                default:
                    break;
            }
        });
        mAlertViewExt.setMarginBottom(200);
        mAlertViewExt.show();
        // Not cancelable, so the sheet can only close through one of its buttons, each of which
        // resolves the chooser.
        mAlertViewExt.setCancelable(false);
    }

}
