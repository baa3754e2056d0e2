/*
 * Shows one encyclopedia document passed in through the launch bundle: it renders the document in
 * a WebView through an online preview page, and lets the user buy it with points, share it or
 * download it. initView reads the entry, starts the preview and also starts a background download,
 * which stores the local file path in reviewFilepath; the share icon needs that path. loadData
 * asks the presenter for user info, and showUserInfo stores the available points in
 * integralAvailable. The buy button compares those points with the entry's charge before it shows
 * a PointPop. A successful purchase hides the paywall overlay, shows the share icon and posts a
 * BuyEvent.
 */
package com.ixmenix.hr.android.module.encyclopedia.detail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.helper.PermissionHelper;
import com.ixmenix.baselib.utils.FileUtils;
import com.ixmenix.baselib.utils.StreamDownUtil;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.EncyclopediaEntity;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.event.BuyEvent;
import com.ixmenix.hr.android.module.commen.CommonWebActivity;
import com.ixmenix.hr.android.module.encyclopedia.EncyclopediaContract;
import com.ixmenix.hr.android.module.encyclopedia.EncyclopediaPresenter;
import com.ixmenix.hr.android.support.share.BottomFileSharePop;
import com.ixmenix.hr.android.util.DownloadUtil;
import com.ixmenix.hr.android.view.BuySuccessPop;
import com.ixmenix.hr.android.view.CustomView;
import com.ixmenix.hr.android.view.PointPop;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the view side of the encyclopedia contract; the presenter reports back through
 * showUserInfo and getEncyclopediaBuySuccess.
 */
public class NewEncyclopediaDetailActivity    extends BaseMvpActivity<EncyclopediaPresenter>
        implements EncyclopediaContract.IView
 {
	/**
	 * Fields marked BindView are filled by ButterKnife.bind in onCreate and set back to null by
	 * the binding's unbind.
	 */
	@BindView(R.id.topView)
	BaseTopView topView;
	@BindView(R.id.bigImage)
	SubsamplingScaleImageView bigImage;
	@BindView(R.id.imgBackGround)
	ImageView imgBackGround;
	@BindView(R.id.net_speed)
	NestedScrollView netSpeed;
	@BindView(R.id.webView)
	WebView mWebView;
	@BindView(R.id.download)
	LinearLayoutCompat download;
	@BindView(R.id.tvMoney)
	AppCompatTextView tvMoney;
	@BindView(R.id.buy)
	AppCompatTextView buy;
	/**
	 * Overlay that covers the content and holds the price and buy button while the entry is not
	 * bought.
	 */
	@BindView(R.id.base_bg)
	CustomView baseBg;
	/**
	 * Share icon taken from topView rather than bound; it is visible only once the entry counts as
	 * bought.
	 */
	AppCompatImageView ivFirstEnd;
	/**
	 * Exactly "image" selects the image share type; any other value shares as a file.
	 */
	private String fileType;
	private EncyclopediaEntity.EncyclopediaBean encyclopediaBean;
	/**
	 * 1 means purchased; any other value shows the paywall.
	 */
	private int bought;
	private String urlPath;
	private String filePath;
	private Bitmap bitmap;
	private String title;
	/**
	 * Point balance as a decimal string; it stays null until showUserInfo runs and becomes "0"
	 * when the server value is blank.
	 */
	String integralAvailable;
	/**
	 * Local path of a downloaded copy, set by the background download or by downFile; sharing is
	 * refused while it is empty.
	 */
	private String reviewFilepath;

	@Override
	protected int contentResId() {
		return R.layout.activity_new_encyclopediadetail_layout;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		Log.e("進來了嗎", "sssssssssssssss");
		// The entry comes from the "encyclo" parcelable, and its bought flag, URL, file type and
		// name are copied into the fields the buttons use.
		if (mBundleExtra != null) {
			encyclopediaBean = mBundleExtra.getParcelable("encyclo");
			bought = encyclopediaBean.getBought();
			urlPath = encyclopediaBean.getUrl();
			fileType = encyclopediaBean.getFileType();
			title = encyclopediaBean.getName();
		}
		ivFirstEnd = topView.getIvFirstEnd();
		// The document is not rendered locally; an online preview page receives the file URL as
		// its url query parameter.
		mWebView.loadUrl("https://docs-preview.example/online/preview?url=" + urlPath);
		initWebView();
		// Starts a background download so that sharing has a local file to attach.
		loadFileAndReview(urlPath);
		if (bought == 1) {
			baseBg.setVisibility(View.GONE);
			ivFirstEnd.setVisibility(View.VISIBLE);
		} else {
			baseBg.setVisibility(View.VISIBLE);
			ivFirstEnd.setVisibility(View.GONE);
			// A charge of 50, for example, shows the label "50积分 购买资料".
			tvMoney.setText(encyclopediaBean.getChargeIntegral() + "积分 购买资料");
		}
		ivFirstEnd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Until a local copy exists, a retry toast is shown and nothing is shared.
				if(TextUtils.isEmpty(reviewFilepath)){
					ToastUtils.showToast("请稍后重试");
					return;
				}
				String shareType = fileType.equals("image") ? "image" : "file";
				BottomFileSharePop shareFile = new BottomFileSharePop(NewEncyclopediaDetailActivity.this, urlPath, shareType, title, reviewFilepath);
				new XPopup.Builder(NewEncyclopediaDetailActivity.this)
						.asCustom(shareFile)
						.show();
			}
		});
	}

	/**
	 * Runs injected script that caps every img at 100% width with auto height so that wide images
	 * fit the screen; it is called after each page finishes loading.
	 */
	private void imgReset() {
		mWebView.loadUrl("javascript:(function(){" +
				"var objs = document.getElementsByTagName('img'); " +
				"for(var i=0;i<objs.length;i++)  " +
				"{"
				+ "var img = objs[i];   " +
				"    img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
				"}" +
				"})()");
	}

	private void loadFileAndReview(String urlPath) {
		// Takes the text after the last slash, so ".../docs/a.pdf" gives "a.pdf"; with no slash
		// lastIndexOf returns -1 and the whole string is used.
		String fileName = urlPath.substring(urlPath.lastIndexOf("/") + 1);
		StreamDownUtil.download(urlPath, fileName, FileUtils.FileEnum.FILE, new StreamDownUtil.DownloadListener() {
			@Override
			public void completed(String filePath) {
				reviewFilepath = filePath;
			}

			@Override
			public void progress(String reviewPath, int progress, long currentStamp, long totalStamp) {
			}

			@Override
			public void error() {
				// Closes the loading dialog that initWebView opened and leaves reviewFilepath
				// empty.
				closeDialog();
			}
		});
	}


	@Override
	protected void initEvent() {
		buy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// If the balance has not arrived yet, user info is requested again and the user is
				// asked to retry.
				if (TextUtils.isEmpty(integralAvailable)) {
					mPresenter.getUserInfo();
					ToastUtils.showToast("请稍后重试");
					return;
				}
				// With a balance of 30 and a charge of 50, this branch shows PointPop in mode "1",
				// whose left button opens the web page and right button dismisses; with enough
				// points, mode "0" shows a pop whose left button cancels and right button buys.
				if (Integer.parseInt(integralAvailable) < encyclopediaBean.getChargeIntegral()) {
					PointPop pointPop = new PointPop(NewEncyclopediaDetailActivity.this, "1", Integer.parseInt(integralAvailable), encyclopediaBean.getChargeIntegral());
					pointPop.setPhotoInterface(new PointPop.PhotoInterface() {
						@Override
						public void left() {
							Intent intent = new Intent(NewEncyclopediaDetailActivity.this, CommonWebActivity.class);
							Bundle bundle = new Bundle();
							// CommonWebActivity reads its arguments from the "PARAMS_BUNDLE"
							// bundle; type 2 selects the page it shows.
							bundle.putInt("type", 2);
							intent.putExtra("PARAMS_BUNDLE", bundle);
							startActivity(intent);
						}

						@Override
						public void right() {
							pointPop.dismiss();
						}
					});
					new XPopup.Builder(NewEncyclopediaDetailActivity.this)
							.hasShadowBg(true)
							.asCustom(pointPop)
							.show();
				} else {
					PointPop pointPop = new PointPop(NewEncyclopediaDetailActivity.this, "0", Integer.parseInt(integralAvailable), encyclopediaBean.getChargeIntegral());
					pointPop.setPhotoInterface(new PointPop.PhotoInterface() {
						@Override
						public void left() {
							pointPop.dismiss();
						}

						@Override
						public void right() {
							// The request body maps "ids" to this entry's id, and the result
							// arrives in getEncyclopediaBuySuccess.
							HashMap<String, Object> map = new HashMap<>();
							map.put("ids", encyclopediaBean.getId());
							mPresenter.getEncyclopediaBuy(map);
							pointPop.dismiss();
						}
					});
					new XPopup.Builder(NewEncyclopediaDetailActivity.this)
							.hasShadowBg(true)
							.asCustom(pointPop)
							.show();
				}

			}
		});
	}


	@Override
	protected void loadData() {
		// Fetches the balance early so that integralAvailable is usually set before the buy button
		// is pressed.
		mPresenter.getUserInfo();
	}

	@Override
	public void getEncyclopediaListSuccess(EncyclopediaEntity ev) {

	}

	@Override
	public void getEncyclopediaBuySuccess(EncyclopediaEntity ev) {
		BuySuccessPop buySuccessPop = new BuySuccessPop(NewEncyclopediaDetailActivity.this, "确定");
		// The success pop ignores outside touches and the back key, so only its own button closes
		// it.
		new XPopup.Builder(NewEncyclopediaDetailActivity.this)
				.dismissOnTouchOutside(false)
				.dismissOnBackPressed(false)
				.asCustom(buySuccessPop)
				.show();
		baseBg.setVisibility(View.GONE);
		ivFirstEnd.setVisibility(View.VISIBLE);
		// Lets other subscribers refresh after a purchase; this screen updates its own views just
		// above.
		EventBus.getDefault().post(new BuyEvent());
	}

	@Override
	protected EncyclopediaPresenter createPresenter() {
		return new EncyclopediaPresenter();
	}

	@Override
	protected View loadingStatusView() {
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding runs after super.onCreate.
		ButterKnife.bind(this);
	}

	private void initWebView() {
		mWebView.getSettings().setJavaScriptEnabled(true); // 启用JavaScript
		mWebView.getSettings().setBuiltInZoomControls(false);// 关闭内置缩放工具
		mWebView.getSettings().setDisplayZoomControls(false);// 隐藏浏览器自带的缩放工具
		mWebView.getSettings().setSupportZoom(false);// 不支持缩放
		mWebView.getSettings().setDomStorageEnabled(true);
		mWebView.getSettings().setUseWideViewPort(true);
		mWebView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
		mWebView.getSettings().setBlockNetworkImage(false);  //阻止网络图片默认为false
		// Each load skips the cache and fetches the preview again.
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

		// Above API 21 only, an https page may load http resources.
		if (Build.VERSION.SDK_INT > 21) {
			mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		if (mWebView.isHardwareAccelerated()){
			mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		}
		mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY );
		//显示加载框
		showDialog();
		WebView.setWebContentsDebuggingEnabled(true);
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// tel: links go to the system handler through ACTION_VIEW; every other URL is
				// loaded in this same WebView, and both branches return true.
				if (url.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
					return true;
				} else {
					mWebView.loadUrl(url);
					return true;
				}
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				imgReset();
			}
		});
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// Progress 100 means the page has loaded, so the loading dialog is dismissed here.
				if (newProgress == 100) {
					closeDialog();
				}
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
			}
		});

	}

	@Override
	public void showUserInfo(UserInfoBean userInfo) {
		// A null result leaves the balance unchanged; a blank balance becomes "0", which moves the
		// buy check on to the price comparison instead of retrying.
		if (userInfo == null) return;
		if (TextUtils.isEmpty(userInfo.getIntegralAvailable())) {
			integralAvailable = "0";
		} else {
			integralAvailable = userInfo.getIntegralAvailable();
		}
	}
	@OnClick(R.id.download)
	public void onViewClicked() {
		// The download proceeds only after storage permission is granted; a refusal shows a toast.
		PermissionHelper.requestStorage(this, new PermissionHelper.PermissionCallBack() {
			@Override
			public void haveAlreadyGained() {
				if (TextUtils.isEmpty(urlPath)) {
					ToastUtils.showToast("未发现下载文档");
				} else {
					// The file name is the part after the last slash, as in loadFileAndReview.
					int i = urlPath.lastIndexOf("/");
					String substring = urlPath.substring(i + 1);
					downFile(substring, urlPath);
				}
			}

			@Override
			public void noAlreadyGained() {
				ToastUtils.showToast("不开通文件读写权限，暂时无法使用");
			}
		});
	}
	/**
	 * Saves the file under the app's download root, shows the loading dialog until a result
	 * arrives, and on success replaces reviewFilepath with the new copy's path.
	 */
	public void downFile(String fileName, String path) {
		showDialog();
		DownloadUtil.get().download(path, FileUtils.getDownRootAbPath(getApplicationContext(), FileUtils.DOWN_FILE_PATH), fileName, new DownloadUtil.OnDownloadListener() {
					@Override
					public void onDownloadSuccess(File file) {
						// Results go through runOnUiThread before they touch the field, the toast
						// and the dialog.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								reviewFilepath = file.getAbsolutePath();
								ToastUtils.showToast("下载完成");
								closeDialog();
							}
						});

					}

					@Override
					public void onDownloading(int progress) {
						// Progress is only logged, not shown to the user.
						Log.v(TAG, "下載進度" + progress);
					}

					@Override
					public void onDownloadFailed(Exception e) {
						// A failure only closes the dialog, with no message and no change to
						// reviewFilepath.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								closeDialog();
							}
						});
					}
				});

	}

}
