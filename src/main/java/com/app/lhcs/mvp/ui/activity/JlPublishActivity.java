/*
 * Lets the user compose and publish a forum post with a title, a rich-text body, a lottery type,
 * an optional theme and up to nine images. initData wires the keyboard, focus and layout listeners
 * and, when an articleId extra is present, asks the presenter for that article. Three mutually
 * exclusive toggles reuse content from an article list that is fetched once and cached in
 * mDataList; the chosen article reaches the fields through getSuccess. submitContent validates the
 * input, builds a multipart form and hands its parts to the presenter. The presenter answers
 * through the View callbacks, and commitSuccess closes the screen.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.KeyboardUtils;
import com.app.lhcs.app.utils.NoRepeatClickListener;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.glide.GlideImageLoader;
import com.app.lhcs.app.view.RichEditor;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.app.view.nineview.NineGirdImageContainer;
import com.app.lhcs.app.view.nineview.NineGridBean;
import com.app.lhcs.app.view.nineview.NineGridView;
import com.app.lhcs.di.component.DaggerJlPublishComponent;
import com.app.lhcs.mvp.contract.JlPublishContract;
import com.app.lhcs.mvp.model.bean.ArticleBean;
import com.app.lhcs.mvp.model.bean.ArticleDetailsBean;
import com.app.lhcs.mvp.presenter.JlPublishPresenter;
import com.chinalwb.are.Util;
import com.chinalwb.are.spans.AreForegroundColorSpan;
import com.chinalwb.are.styles.IARE_Style;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_FontColor;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.suntek.commonlibrary.utils.SystemUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the MVP view for JlPublishPresenter, as an IARE_Style so the rich-text toolbar can treat
 * it as a font-colour style, and as the image grid's listener so taps on the add tile open the
 * picker.
 */
public class JlPublishActivity extends BaseActivity<JlPublishPresenter> implements JlPublishContract.View, IARE_Style,NineGridView.onItemClickListener{

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.tv_zw)
    TextView tvZw;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvBottomGang)
    TextView tvBottomGang;
    @BindView(R.id.tvBottomAo)
    TextView tvBottomAo;
    @BindView(R.id.tvBottomTai)
    TextView tvBottomTai;
    @BindView(R.id.tvBottomXin)
    TextView tvBottomXin;
    @BindView(R.id.select_theme)
    TextView selectTheme;
    @BindView(R.id.rl_select_theme)
    RelativeLayout rlSelectTheme;
    @BindView(R.id.cp_name)
    TextView cp_name;
    @BindView(R.id.rl_select_caipiao)
    RelativeLayout rlSelectCaipiao;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.ll)
    LinearLayout rl_root;
    @BindView(R.id.et_content)
    RichEditor etContent;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.vi_tv)
    View viTv;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rb_4)
    RadioButton rb4;
    @BindView(R.id.rb_5)
    RadioButton rb5;
    @BindView(R.id.rb_6)
    RadioButton rb6;
    @BindView(R.id.rb_7)
    RadioButton rb7;
    @BindView(R.id.rb_8)
    RadioButton rb8;
    /**
     * Colour radio group for the body text; the focus listeners and the global layout listener in
     * initData keep toggling its visibility.
     */
    @BindView(R.id.rg_color_group)
    View rg_color_group;
    /**
     * Editable image grid; initNineGrid configures it, and its data list is read back by
     * submitContent.
     */
    @BindView(R.id.nine_gridView)
    NineGridView nine_gridView;
    ARE_ToolbarDefault mToolbar;
    /**
     * Current body text colour, starting as opaque black; onRadioCheck updates it, and the
     * no-argument newSpan() reads it.
     */
    private int mColor = Color.parseColor("#FF000000");
    /**
     * Body-only toggle. Together with isSelectAll and isSelectTitle, at most one of the three is
     * true, because switching any one on clears the other two; getSuccess copies fields according
     * to which one is set.
     */
    private boolean isSelectContent=false;
    private boolean isSelectAll=false;//全部选择
    private boolean isSelectTitle=false;//题目选择
    /**
     * Theme id sent as the articleTypeId form part; 0 means none is chosen, and it is set from the
     * theme picker result or from a fetched article.
     */
    private int articleTypeId;
    /**
     * Cache of the article list from the presenter; it stays null until the first
     * getArticleConentListSucceed, after which the toggles reuse it instead of asking again.
     */
    private List<ArticleBean> mDataList;
    /**
     * Read from the intent; a value above 0 loads that article in initData and adds an articleId
     * part to the published form.
     */
    private int articleId;//文章ID
    private ArticleBean articleBean;
    /**
     * Stays 0 until a bottom tab or the lottery dialog sets it to 1 to 4; submitContent refuses to
     * publish while it is 0.
     */
    private int lotteryType=0;//彩种分类1：香港六合彩；2：澳门六合彩；3：台湾六合彩；4：新加坡六合彩；
    /**
     * Passed to the picker as its current selection; onActivityResult empties it after moving the
     * results into the grid.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private Dialog dialog;
    /**
     * Created with the activity and handed out through getRxPermissions.
     */
    private RxPermissions mRxPermissions = new RxPermissions(this);

    /**
     * Builds the Dagger component with this activity as the view, which injects mPresenter before
     * it is used in initData.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerJlPublishComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout id so the base activity inflates it instead of this class calling
     * setContentView.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_jl_publish; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }


    /**
     * Sets the title, prepares the colour span class and the image grid, loads any images and
     * article passed in the intent, and then registers the keyboard, focus, layout and submit
     * listeners.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("发布(论坛贴)");

        //=====图文逻辑====start
        clazzE = AreForegroundColorSpan.class;
        ARE_ToolItem_FontColor itemColor = new ARE_ToolItem_FontColor();
        mToolbar.addToolbarItem(itemColor);
        etContent.setTextColor(Color.parseColor("#FF000000"));
        initNineGrid();
        // Comma-separated entries, each of which must contain "&&&"; the text before and after it
        // become the first two NineGridBean arguments. For example, "a&&&b,c&&&d" adds beans (a,
        // b, false) and (c, d, false).
        String images = getIntent().getStringExtra("images");
        if (!TextUtils.isEmpty(images)){
            List<String> list= Arrays.asList(images.split(","));
            List<NineGridBean> mDataList=new ArrayList<>();
            for (int i=0;i<list.size();i++) {
                mDataList.add(new NineGridBean(list.get(i).split("&&&")[0], list.get(i).split("&&&")[1], false));
            }
            nine_gridView.addDataList(mDataList);
        }
        articleId = getIntent().getIntExtra("articleId",0);
        // Editing an existing article: the request carries the stored token and the id, and the
        // presenter's reply fills the form.
        if (articleId>0){
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("articleId", articleId);
            mPresenter.getArticleConent2(map);
        }
        //=====图文逻辑======end
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A keyboard height above 100 hides the submit button and anything lower shows it,
                // in both cases after a 200 ms delay. For example, height 0 when the keyboard
                // closes brings the button back.
                if(height>100){
                    commit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            commit.setVisibility(View.GONE);
                        }
                    },200);
                }else{
                    commit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            commit.setVisibility(View.VISIBLE);
                        }
                    },200);
                }
                System.out.println("====================="+height);
            }
        });


        // When the title gains focus the colour bar hides only if the keyboard is already up; when
        // the title loses focus the bar shows again.
        etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if(isSoftInputShow()) {
                        rg_color_group.setVisibility(View.GONE);
                    }
                } else {
                    rg_color_group.setVisibility(View.VISIBLE);
                }
            }
        });
        // The colour bar applies to the body, so it is visible exactly while the body editor has
        // focus.
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rg_color_group.setVisibility(View.VISIBLE);
                } else {
                    rg_color_group.setVisibility(View.GONE);
                }
            }
        });


        // Runs after every layout pass. While the title has focus, the colour bar follows the
        // keyboard: it is shown when the keyboard is down and hidden when it is up. This covers
        // the keyboard opening after the focus change has already fired.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (etTitle.hasFocus()&&!isSoftInputShow()) {
                    rg_color_group.setVisibility(View.VISIBLE);
                } else if(etTitle.hasFocus()&&isSoftInputShow()){
                    rg_color_group.setVisibility(View.GONE);
                }
            }
        });

        // Submits through onNoRepeatClick instead of a plain click callback.
        commit.setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View v) {
                submitContent();
            }
        });
    }




    /**
     * Four columns, edit mode with delete and add tiles, at most 9 images and square 70-size
     * single images; item callbacks come back to this activity.
     */
    private void initNineGrid() {
        nine_gridView.setImageLoader(new GlideImageLoader());
        nine_gridView.setColumnCount(4);
        nine_gridView.setIsEditMode(true);
        nine_gridView.setSingleImageSize(70);
        nine_gridView.setSingleImageRatio(1);
        nine_gridView.setMaxNum(9);
        nine_gridView.setIcDeleteResId(R.mipmap.ic_select_delete);
        nine_gridView.setRatioOfDeleteIcon(0.15f);
        nine_gridView.setIcAddMoreResId(R.drawable.ic_ngv_add_pic);
        nine_gridView.setOnItemClickListener(this);
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Hides the keyboard first for every bound view, then dispatches by id.
     */
    @OnClick({R.id.rl_select_caipiao,R.id.tvBottomAo, R.id.tvBottomGang, R.id.tvBottomTai, R.id.tvBottomXin,R.id.title_back,R.id.tv_zw, R.id.tv_title, R.id.rl_select_theme,R.id.tv_content})
    public void onViewClicked(View view) {
        //键盘隐藏 弹起
        if(getCurrentFocus()!=null&&getCurrentFocus().getWindowToken()!=null){
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }



        switch (view.getId()) {
            // Whole-article toggle. Switching it off clears the body, title, theme text and
            // articleTypeId. Switching it on clears the other toggles and both fields, then loads
            // or reuses the article list so getSuccess can copy the title, body and type.
            case R.id.tv_content:
                if (isSelectAll){
                    isSelectAll=false;
                    tvContent.setBackgroundResource(R.drawable.shape_publish_tv1);
                    tvContent.setTextColor(Color.parseColor("#434343"));
                    etContent.setHtml("");
                    etTitle.setText("");
                    selectTheme.setText("");
                    articleTypeId=0;
                }else {
                    isSelectAll=true;
                    tvContent.setBackgroundResource(R.drawable.shape_publish_tv2);
                    tvContent.setTextColor(Color.parseColor("#ffffffff"));
                    isSelectContent = false;
                    tvZw.setBackgroundResource(R.drawable.shape_publish_tv1);
                    tvZw.setTextColor(Color.parseColor("#434343"));
                    etContent.setHtml("");
                    isSelectTitle = false;
                    tvTitle.setBackgroundResource(R.drawable.shape_publish_tv1);
                    tvTitle.setTextColor(Color.parseColor("#434343"));
                    etTitle.setText("");
                    // The first toggle asks the presenter for the list; after that the cached list
                    // is replayed straight into the callback.
                    if (mDataList==null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        mPresenter.getArticleConentList(map);
                    }else {
                       getArticleConentListSucceed(mDataList);
                    }
                }
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_select_caipiao:
                closeKeybord(this);
                showCaizhong();
                break;
            case R.id.rl_select_theme:
                startActivityForResult(new Intent(this, ThemeSelectActivity.class),856);

                break;
            // Body-only toggle: switching it off clears the body. Switching it on clears the other
            // toggles, the title, body, theme text and articleTypeId, then loads or reuses the
            // list so getSuccess copies only the body.
            case R.id.tv_zw:
                if (isSelectContent){
                    isSelectContent=false;
                    tvZw.setBackgroundResource(R.drawable.shape_publish_tv1);
                    tvZw.setTextColor(Color.parseColor("#434343"));
                    etContent.setHtml("");
                }else {
                    isSelectContent=true;
                    tvZw.setBackgroundResource(R.drawable.shape_publish_tv2);
                    tvZw.setTextColor(Color.parseColor("#ffffffff"));
                    isSelectTitle=false;
                    tvTitle.setBackgroundResource(R.drawable.shape_publish_tv1);
                    tvTitle.setTextColor(Color.parseColor("#434343"));
                    etTitle.setText("");
                    isSelectAll=false;
                    tvContent.setBackgroundResource(R.drawable.shape_publish_tv1);
                    tvContent.setTextColor(Color.parseColor("#434343"));
                    etContent.setHtml("");
                    etTitle.setText("");
                    selectTheme.setText("");
                    articleTypeId=0;
                    if (mDataList==null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        mPresenter.getArticleConentList(map);
                    }else {
                        getArticleConentListSucceed(mDataList);
                    }
                }

                break;
            // Title-only toggle: it mirrors the body toggle, but getSuccess then copies only the
            // title.
            case R.id.tv_title:
                if (isSelectTitle){
                    isSelectTitle=false;
                    tvTitle.setBackgroundResource(R.drawable.shape_publish_tv1);
                    tvTitle.setTextColor(Color.parseColor("#434343"));
                    etTitle.setText("");
                }else {
                    isSelectTitle=true;
                    tvTitle.setBackgroundResource(R.drawable.shape_publish_tv2);
                    tvTitle.setTextColor(Color.parseColor("#ffffffff"));
                    isSelectContent=false;
                    tvZw.setBackgroundResource(R.drawable.shape_publish_tv1);
                    tvZw.setTextColor(Color.parseColor("#434343"));
                    etContent.setHtml("");
                    isSelectAll=false;
                    tvContent.setBackgroundResource(R.drawable.shape_publish_tv1);
                    tvContent.setTextColor(Color.parseColor("#434343"));
                    etContent.setHtml("");
                    etTitle.setText("");
                    selectTheme.setText("");
                    articleTypeId=0;

                    if (mDataList==null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        mPresenter.getArticleConentList(map);
                    }else {
                        getArticleConentListSucceed(mDataList);
                    }
                }
                break;
            // Each bottom tab stores its lottery type. Note that setLL1 selects the tab for type 2
            // and setLL2 the tab for type 1.
            case R.id.tvBottomGang:
                lotteryType=1;
                setLL2();
                break;
            case R.id.tvBottomAo:
                lotteryType=2;
                setLL1();
                break;
            case R.id.tvBottomTai:
                lotteryType=3;
                setLL3();
                break;
            case R.id.tvBottomXin:
                lotteryType=4;
                setLL4();
                break;
        }
    }


    /**
     * Each setLL variant clears all four tabs through resetLL before selecting one, so at most one
     * tab appears selected.
     */
    private void setLL1() {
        resetLL();
        tvBottomAo.setSelected(true);
    }

    private void setLL2() {
        resetLL();
        tvBottomGang.setSelected(true);
    }

    private void setLL3() {
        resetLL();
        tvBottomTai.setSelected(true);
    }

    private void setLL4() {
        resetLL();
        tvBottomXin.setSelected(true);
    }

    private void resetLL() {
        tvBottomAo.setSelected(false);
        tvBottomGang.setSelected(false);
        tvBottomTai.setSelected(false);
        tvBottomXin.setSelected(false);
    }

    /**
     * 提交内容
     */
    private void submitContent() {
        // Checks run in order: title, lottery type, then body HTML. The first failure shows a
        // toast and nothing is sent.
        final String title = etTitle.getText().toString().trim();
        final String description_html = etContent.getHtml();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, "请输入发布的标题", Toast.LENGTH_SHORT).show();
        }else if (lotteryType==0){
            Toast.makeText(this, "请选择彩种", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(description_html)) {
            Toast.makeText(this, "请输入要写的内容", Toast.LENGTH_SHORT).show();

        } else {
            List<NineGridBean> dataList = nine_gridView.getDataList();
            // The form carries the stored token, the trimmed title, the body as HTML and
            // articleTypeId as text, so an unset theme is sent as "0".
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("token", SPUtils.getInstance().getString("token"));
            builder.addFormDataPart("title", title);
            builder.addFormDataPart("description", description_html);
            builder.addFormDataPart("articleTypeId", ""+articleTypeId);
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("articleTypeId", articleTypeId);
            map.put("title", title);
            map.put("description", description_html);

            // Only an edit sends articleId; a new post omits the part.
            if (articleId>0){
                builder.addFormDataPart("articleId", ""+articleId);
            }
            // Grid beans with an empty id are uploaded as "files" parts read from their origin
            // path; beans with an id are sent only as ids, joined by commas. For example, ids "5",
            // "" and "8" give pictureIds "5,8" plus one file part.
            String pictueStr="";
            if (dataList!=null&&!dataList.isEmpty()) {
                for (NineGridBean nineGridBean : nine_gridView.getDataList()) {
                    if (TextUtils.isEmpty(nineGridBean.getId())) {
                        File file = new File(nineGridBean.getOriginUrl());
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("files", file.getName(), requestFile);
                    }else {
                        if (TextUtils.isEmpty(pictueStr)){
                            pictueStr=nineGridBean.getId();
                        }else {
                            pictueStr=pictueStr+","+nineGridBean.getId();
                        }

                    }
                }
            }
            if (!TextUtils.isEmpty(pictueStr)){
                System.out.println("============asdfasgfdfgsdg=============="+pictueStr);
                builder.addFormDataPart("pictureIds", pictueStr);
            }
            // The built form's parts go to the presenter, while lotteryType is passed as a
            // separate argument rather than as a form part.
            List<MultipartBody.Part> parts = builder.build().parts();
            mPresenter.publish(parts,lotteryType);

        }

    }

    @Override
    public void onBackPressed() {
        // Finishes directly without any confirmation.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Request 856 with result code 951 comes from the theme picker and stores the theme name and
     * id. Request 100 with RESULT_OK carries picked media, and each item adds its compressed path
     * when it has been compressed, otherwise its original path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==856&&resultCode==951){
            selectTheme.setText(data.getStringExtra("titleName"));
            articleTypeId=data.getIntExtra("articleTypeId", 0);
        }else if (requestCode == 100 && resultCode == RESULT_OK) {
            //图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            //图片（或视频、音频）选择结果回调 LocalMedia 里面返回三种path
            List<String> mDataList = new ArrayList<>();
            List<NineGridBean> mDataList1=new ArrayList<>();
            for (LocalMedia localMedia : selectList) {
                mDataList1.add(localMedia.isCompressed() ? new NineGridBean(localMedia.getCompressPath()) :  new NineGridBean(localMedia.getPath()));
            }
            // Emptied so the next picker launch starts without a preselection; the grid already
            // holds the paths.
            selectList.clear();
            nine_gridView.addDataList(mDataList1);
        }
    }


    @Override
    public void commitSuccess() {
        // Confirms with a toast and closes the screen.
        Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void getSuccess(ArticleBean articleBean) {
        // Stores the article and copies only what the active toggle asks for. The whole-article
        // toggle also sets articleTypeId, and it sets the theme label only when the type name is
        // non-empty.
        this.articleBean=articleBean;
        if (isSelectTitle) {
            etTitle.setText(articleBean.getTitle());
        }
        if (isSelectContent) {
            etContent.setHtml(articleBean.getDescription());
        }
        if (isSelectAll){
            etTitle.setText(""+this.articleBean.getTitle());
            etContent.setHtml(this.articleBean.getDescription());
            articleTypeId=this.articleBean.getArticleTypeId();
            if (!TextUtils.isEmpty(this.articleBean.getArticleTypeName()))
                selectTheme.setText(this.articleBean.getArticleTypeName());
        }
    }
    @Override
    public void getSuccess2(ArticleBean articleBean) {
        // Fills the title, body and articleTypeId, plus the theme label when the name is
        // non-empty, whatever the toggle flags are.
        this.articleBean=articleBean;
        etTitle.setText(""+this.articleBean.getTitle());
        etContent.setHtml(this.articleBean.getDescription());
        articleTypeId=this.articleBean.getArticleTypeId();
        if (!TextUtils.isEmpty(this.articleBean.getArticleTypeName()))
            selectTheme.setText(this.articleBean.getArticleTypeName());
    }
    @Override
    public void getArticleConentListSucceed(final List<ArticleBean> mDataList) {
        // Caches the list first so later toggles can replay it. A single article is applied at
        // once; a null or multi-item list opens a picker dialog whose choice is applied before the
        // dialog is dismissed.
        this.mDataList=mDataList;
        if (mDataList != null && mDataList.size()==1) {
            getSuccess(mDataList.get(0));
        }else {
            dialog = DialogUtils.showPublishSelectDialog(this, mDataList, new DialogUtils.OnItemClickListener() {
                @Override
                public void onItemClick(ArticleBean articleBean) {
                    getSuccess(articleBean);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void getDetailsSuccess(ArticleDetailsBean articleDetailsBean) {
        // Sets only the title and body; the theme and type id are left unchanged.
        etTitle.setText(""+articleDetailsBean.getTitle());
        etContent.setHtml(articleDetailsBean.getDescription());
    }

    /**
     * 监听外部区域
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch-down that reaches the activity, meaning outside any view that consumed it, hides
        // the keyboard; the event still goes to the base class.
        InputMethodManager m = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if(getCurrentFocus()!=null&&getCurrentFocus().getWindowToken()!=null){
                m.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }
    /**
     * Only the newly checked button acts, because uncheck events are ignored. It stores the colour
     * in mColor and recolours the whole body editor, and later spans from newSpan() use that
     * colour too.
     */
    public void onRadioCheck(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.rb_1:
                if (isChecked){
                    mColor = Color.parseColor("#FF000000");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_2:
                if (isChecked){
                    mColor = Color.parseColor("#FFFF0000");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_3:
                if (isChecked){
                    mColor = Color.parseColor("#FFFF1CAE");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_4:
                if (isChecked){
                    mColor = Color.parseColor("#FFFFFF00");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_5:
                if (isChecked){
                    mColor = Color.parseColor("#FF0000FF");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_6:
                if (isChecked){
                    mColor = Color.parseColor("#FF008000");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_7:
                if (isChecked){
                    mColor = Color.parseColor("#FF00FFFF");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_8:
                if (isChecked){
                    mColor = Color.parseColor("#FF871F78");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_9:
                if (isChecked){
                    mColor = Color.parseColor("#FFA67D3D");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_10:
                if (isChecked){
                    mColor = Color.parseColor("#FFC0C0C0");
                    etContent.setTextColor(mColor);
                }
                break;
        }
    }

    @Override
    public void applyStyle(Editable editable, int start, int end) {
    }

    /**
     * 颜色
     *
     * @param editable
     * @param start
     * @param end
     * @param feature
     */
    protected void applyNewStyle(Editable editable, int start, int end, int feature) {
        /**
         * 查找该范围内（包括）的相应的Span（s）的修改其属性；

         没有的话，新建该属性的Span，如果有，则进入到修改操作
         */
        AreForegroundColorSpan[] colorSpansInclude = editable.getSpans(
                start > 0 ? start - 1 : start,
                end < editable.length() ? end + 1 : end,
                clazzE);

        // The search reaches one character past each end of the range, so spans that only touch it
        // are merged as well.
        if (colorSpansInclude != null && colorSpansInclude.length > 0) {
            AreForegroundColorSpan theFirstStartSpan = null;
            int min = Integer.MAX_VALUE;
            AreForegroundColorSpan theLastEndSpan = null;
            int max_ = -1;
            int max = -1;
            // Finds the span that starts first, and among spans with non-decreasing starts the one
            // reached last together with the largest end. For example, with spans [0,4) and [6,10)
            // returned in that order, min is 0, max is 10, and the last span is [6,10).
            for (AreForegroundColorSpan colorSpan : colorSpansInclude) {
                int ss = editable.getSpanStart(colorSpan);
                if (ss < min) {
                    min = ss;
                    theFirstStartSpan = colorSpan;
                }
                if (ss >= max_) {
                    max_ = ss;
                    int es = editable.getSpanEnd(colorSpan);
                    if (es > max) {
                        max = es;
                    }
                    theLastEndSpan = colorSpan;
                }
            }
            if (theFirstStartSpan == null || theLastEndSpan == null) {
                Util.log("[ARE_ABS_Dynamic_Style#applyNewStyle] >>>>>>>>>>>>>>> ERROR!! startSpan or endSpan is null");
                return;
            }
            // The rebuilt spans must cover at least up to end, so max is raised to end when the
            // existing spans stop short of it.
            if (end > max) {
                Util.log("This should never happen! TAKE CARE!");
                max = end;
            }
            // Every span found is removed before one to three replacement spans are laid down.
            for (AreForegroundColorSpan colorSpan : colorSpansInclude) {
                editable.removeSpan(colorSpan);
            }
            //第一个span的色彩
            int fontColorOfFirstPartSpan = theFirstStartSpan.getDynamicFeature();
            //最后一个span的色彩
            int fontColorOfLastPartSpan = theLastEndSpan.getDynamicFeature();
            // If both outer spans already have the requested colour, one span covers min to max.
            // If only one side matches, that side's colour is stretched to the edge of the range.
            // Otherwise the range gets the current colour between the two outer colours. For
            // example, red [0,4) and blue [6,10) with red applied to 3–7 give red [0,7) and blue
            // [7,10).
            if (fontColorOfFirstPartSpan == feature && fontColorOfLastPartSpan == feature) {
                editable.setSpan(newSpan(), min, max, Editable.SPAN_INCLUSIVE_INCLUSIVE);
            } else if (fontColorOfFirstPartSpan == feature) {
                editable.setSpan(newSpan(fontColorOfFirstPartSpan), min, end, Editable.SPAN_INCLUSIVE_EXCLUSIVE);
                editable.setSpan(newSpan(fontColorOfLastPartSpan), end, max, Editable.SPAN_EXCLUSIVE_INCLUSIVE);
            } else if (fontColorOfLastPartSpan == feature) {
                editable.setSpan(newSpan(fontColorOfFirstPartSpan), min, start, Editable.SPAN_INCLUSIVE_EXCLUSIVE);
                editable.setSpan(newSpan(fontColorOfLastPartSpan), start, max, Editable.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                editable.setSpan(newSpan(fontColorOfFirstPartSpan), min, start, Editable.SPAN_INCLUSIVE_EXCLUSIVE);
                if (max > end) {
                    editable.setSpan(newSpan(fontColorOfLastPartSpan), end, max, Editable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                editable.setSpan(newSpan(), start, end, Editable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        } else {
            // No span is near the range, so a single span in the current colour covers exactly
            // start to end.
            editable.setSpan(newSpan(this.mColor), start, end, Editable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Takes the colour from mColor at call time, so the latest radio choice decides it.
     */
    public AreForegroundColorSpan newSpan() {
        return new AreForegroundColorSpan(this.mColor);
    }

    protected AreForegroundColorSpan newSpan(int color) {
        return new AreForegroundColorSpan(color);
    }

    protected void extendPreviousSpan(Editable editable, int start) {
    }

    /**
     * Looks up the spans at the start and end points, removes every span of the class between
     * them, and lays one span in the current colour from the earliest found start to the latest
     * found end. When no span is found at a point, the given start or end is used instead.
     */
    private void checkAndMergeSpan(Editable editor, int start, int end, Class<AreForegroundColorSpan> clazz) {
        AreForegroundColorSpan[] tmpSpans_ = editor.getSpans(start, start, clazz);
        AreForegroundColorSpan theFirstSpan = tmpSpans_.length > 0 ? tmpSpans_[0] : null;
        AreForegroundColorSpan[] tmpSpans___ = editor.getSpans(end, end, clazz);
        AreForegroundColorSpan theSecondSpan = tmpSpans___.length > 0 ? tmpSpans___[0] : null;

        int newStart = editor.getSpanStart(theFirstSpan);
        int newEnd = editor.getSpanEnd(theSecondSpan);
        removeAllSpans(editor, start, end, clazz);
        if (theFirstSpan != null && theSecondSpan != null) {
            editor.setSpan(newSpan(), newStart, newEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (theFirstSpan != null && theSecondSpan == null) {
            editor.setSpan(newSpan(), newStart, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (theFirstSpan == null && theSecondSpan != null) {
            editor.setSpan(newSpan(), start, newEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            editor.setSpan(newSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Removes every span of the class that overlaps start to end.
     */
    private void removeAllSpans(Editable editor, int start, int end, Class<AreForegroundColorSpan> clazz) {
        AreForegroundColorSpan[] tmpSpans = editor.getSpans(start, end, clazz);
        for (AreForegroundColorSpan span : tmpSpans) {
            editor.removeSpan(span);
        }
    }

    protected void changeSpanInsideStyle(Editable editable, int start, int end, AreForegroundColorSpan changeStyleSpan) {
        Log.e("ARE", "in side a span!!");
    }

    @Override
    public boolean getIsChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean checked) {

    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    /**
     * Returns this activity as the context the style interface asks for.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 判断当前的软键盘开启状态
     *
     * @return true 开启 false 关闭
     */
    private boolean isSoftInputShow() {
        // Counts the keyboard as open when the measured height is above 50.
        return SystemUtils.getKeyBoardHeight(this) > 50;
    }

    /**
     * Span class used in the getSpans lookups of applyNewStyle; initData assigns it.
     */
    protected Class<AreForegroundColorSpan> clazzE;

    @Override
    public EditText getEditText() {
        return null;
    }

    @Override
    public void setListenerForImageView(ImageView imageView) {

    }

    @Override
    public void setListenerForImageView(int align) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers after the base onCreate has returned.
        ButterKnife.bind(this);

    }

    /**
     * Bottom sheet with four options that set lotteryType 1 to 4 and the label; any click on the
     * sheet dismisses it, and it leaves the bottom tab selection unchanged.
     */
    private void showCaizhong(){
        DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_bottom_cz))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(android.R.color.white)//背景色
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()){
                            case R.id.tv1:
                                lotteryType=1;
                                cp_name.setText("香港六合彩");
                                break;
                            case R.id.tv2:
                                lotteryType=2;
                                cp_name.setText("澳门六合彩");
                                break;
                            case R.id.tv3:
                                lotteryType=3;
                                cp_name.setText("台湾六合彩");
                                break;
                            case R.id.tv4:
                                lotteryType=4;
                                cp_name.setText("新加坡六合彩");
                                break;
                        }
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }
    /**
     * 关闭软键盘
     *
     */
    public static void closeKeybord(Activity activity) {
        // Uses the decor view's window token, so it works without a focused view; if no input
        // manager is returned, nothing happens.
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm!=null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void onNineGirdAddMoreClick(int maxSelectNum) {
        // Opens the picker through the presenter with the current selection, the grid's current
        // count and request code 100, which onActivityResult matches.
        mPresenter.openBottomIosSelectDialog(selectList,nine_gridView.getDataList().size(),100,1);
    }

    @Override
    public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {

    }

    @Override
    public void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {

    }
}
