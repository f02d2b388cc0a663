package com.app.lhcs.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.simple.eventbus.EventBus;

/**
 * The share sheets of the detail pages, the home tab and the H5 pages. Shares go through Umeng
 * (WeChat friends / moments). A finished share is posted on the event bus as true under the tag
 * in AppConstants.shareType, so the screen that asked reports it; the SMS choice is handed to the
 * screen (SMSClick), which reports it and then opens the SMS composer.
 */
public final class ShareUtils {

    /** No share under way. */
    public static final int TYPE_NONE = -1;
    public static final int TYPE_WEIXIN = 1;
    public static final int TYPE_WEIXIN_CIRCLE = 2;
    public static final int TYPE_SMS = 3;
    public static final int TYPE_COPY_LINK = 4;

    /**
     * The channel of the share under way (the screens send it as "channelType" and reset it to -1
     * once reported).
     */
    public static int type = TYPE_NONE;

    /** The screen reports an SMS share itself (and opens the composer when that is done). */
    public interface SMSClick {
        void onSmsClick();
    }

    /** Called just before a picture is handed to WeChat (the screens show a loading dialog). */
    public interface WxClick {
        void onClick();
    }

    private ShareUtils() {
    }

    /** A link share of a NewShareBean: WeChat friends, moments, SMS (through smsClick) or copy link. */
    public static void showShareDialog(final Activity activity, final NewShareBean bean, final SMSClick smsClick) {
        if (activity == null || bean == null) {
            return;
        }
        final Dialog dialog = createTextDialog(activity, shareText(bean.getTitle(), bean.getContent(), shareUrl(bean)));
        dialog.findViewById(R.id.ll_share_sms).setOnClickListener(v -> {
            dialog.dismiss();
            type = TYPE_SMS;
            if (smsClick != null) {
                smsClick.onSmsClick();
            }
        });
        dialog.show();
    }

    /**
     * A text share without a share record (the invite page): WeChat friends, moments, SMS (opens
     * the composer at once) or copy link.
     */
    public static void showShareDialog(final Activity activity, String title, String content, String url) {
        if (activity == null) {
            return;
        }
        final String text = shareText(title, content, url);
        final Dialog dialog = createTextDialog(activity, text);
        dialog.findViewById(R.id.ll_share_sms).setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            intent.putExtra("sms_body", text);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, "未找到短信应用", Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }

    /**
     * A picture share (a screenshot of the page): the picture is previewed and can go to WeChat
     * friends or moments (wxClick runs first), or be saved to the gallery.
     */
    public static void showShareImageDialog(final Activity activity, final NewShareBean bean, final UMImage image,
                                            final Bitmap bitmap, final WxClick wxClick) {
        if (activity == null) {
            return;
        }
        final Dialog dialog = createDialog(activity, "分享图片");
        ImageView preview = dialog.findViewById(R.id.iv_share_preview);
        if (bitmap != null && !bitmap.isRecycled()) {
            preview.setImageBitmap(bitmap);
        } else {
            preview.setVisibility(View.GONE);
        }
        dialog.findViewById(R.id.ll_share_sms).setVisibility(View.GONE);
        dialog.findViewById(R.id.ll_share_copy).setVisibility(View.GONE);
        dialog.findViewById(R.id.ll_share_wx).setOnClickListener(v -> {
            dialog.dismiss();
            type = TYPE_WEIXIN;
            shareImage(activity, SHARE_MEDIA.WEIXIN, image, bean, wxClick);
        });
        dialog.findViewById(R.id.ll_share_circle).setOnClickListener(v -> {
            dialog.dismiss();
            type = TYPE_WEIXIN_CIRCLE;
            shareImage(activity, SHARE_MEDIA.WEIXIN_CIRCLE, image, bean, wxClick);
        });
        dialog.findViewById(R.id.ll_share_save).setOnClickListener(v -> {
            dialog.dismiss();
            boolean saved = SaveBitmapToPhoto.saveImageToGallery(activity, bitmap);
            Toast.makeText(activity, saved ? "图片已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
        });
        dialog.show();
    }

    /** True when the app with this package name is installed. */
    public static boolean isAppInstall(Context context, String packageName) {
        return ShareFileUtils.isAppInstall(context, packageName);
    }

    // ---- helpers ----

    private static Dialog createDialog(Activity activity, String title) {
        Dialog dialog = new Dialog(activity, R.style.BottomPublishDialogStyle);
        dialog.setContentView(R.layout.dialog_share);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        ((TextView) dialog.findViewById(R.id.tv_share_title)).setText(title);
        dialog.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    /**
     * The link share sheet: WeChat friends, moments and copy link share text; the caller wires
     * the SMS choice and shows it.
     */
    private static Dialog createTextDialog(Activity activity, String text) {
        final Dialog dialog = createDialog(activity, "分享到");
        dialog.findViewById(R.id.iv_share_preview).setVisibility(View.GONE);
        dialog.findViewById(R.id.ll_share_save).setVisibility(View.GONE);
        dialog.findViewById(R.id.ll_share_wx).setOnClickListener(v -> {
            dialog.dismiss();
            type = TYPE_WEIXIN;
            shareText(activity, SHARE_MEDIA.WEIXIN, text);
        });
        dialog.findViewById(R.id.ll_share_circle).setOnClickListener(v -> {
            dialog.dismiss();
            type = TYPE_WEIXIN_CIRCLE;
            shareText(activity, SHARE_MEDIA.WEIXIN_CIRCLE, text);
        });
        dialog.findViewById(R.id.ll_share_copy).setOnClickListener(v -> {
            dialog.dismiss();
            copy(activity, text);
        });
        return dialog;
    }

    private static String shareUrl(NewShareBean bean) {
        return TextUtils.isEmpty(bean.getUrl()) ? bean.getIndexUrl() : bean.getUrl();
    }

    private static String shareText(String title, String content, String url) {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{title, content, url}) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    private static void copy(Activity activity, String text) {
        type = TYPE_COPY_LINK;
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
        }
        Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
        if (!TextUtils.isEmpty(AppConstants.shareType)) {
            EventBus.getDefault().post(true, AppConstants.shareType);
        } else {
            type = TYPE_NONE;
        }
    }

    private static void shareText(Activity activity, SHARE_MEDIA platform, String text) {
        new ShareAction(activity)
                .setPlatform(platform)
                .withText(text)
                .setCallback(new ReportingListener(activity))
                .share();
    }

    private static void shareImage(Activity activity, SHARE_MEDIA platform, UMImage image, NewShareBean bean, WxClick wxClick) {
        if (wxClick != null) {
            wxClick.onClick();
        }
        ShareAction action = new ShareAction(activity)
                .setPlatform(platform)
                .setCallback(new ReportingListener(activity));
        if (image != null) {
            action.withMedia(image);
        }
        if (bean != null && !TextUtils.isEmpty(bean.getShareArticleText())) {
            action.withText(bean.getShareArticleText());
        }
        action.share();
    }

    /** Closes the loading dialog and posts a finished share to the screen that asked for it. */
    private static final class ReportingListener implements UMShareListener {
        private final Activity activity;

        ReportingListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            com.app.lhcs.app.view.dialog.DialogUtils.cancelDialogForLoading();
            Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
            if (!TextUtils.isEmpty(AppConstants.shareType)) {
                EventBus.getDefault().post(true, AppConstants.shareType);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            com.app.lhcs.app.view.dialog.DialogUtils.cancelDialogForLoading();
            type = TYPE_NONE;
            boolean weixin = platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE;
            Toast.makeText(activity, weixin && !isAppInstall(activity, "com.tencent.mm")
                    ? "未安装微信，无法分享" : "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            com.app.lhcs.app.view.dialog.DialogUtils.cancelDialogForLoading();
            type = TYPE_NONE;
        }
    }
}
