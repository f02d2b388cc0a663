/*
 * Builds a number-picking screen: it posts the login token to a server, turns each returned
 * category of named number groups into checkboxes, and shows the numbers that satisfy every ticked
 * category. getData fetches the reply, parses it on the UI thread and hands it to setData. setData
 * stores the groups in totalList, registers the per-category selection lists in allStringList and
 * builds the checkbox rows. Each checkbox listener resolves its label to numbers through
 * getListByString, adds them to or removes them from its category list, then calls getResultList,
 * which intersects the non-empty categories and redraws the chips through showResult. onClick
 * clears every box, copies the shown numbers to the clipboard, or sends them as an SMS body.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;

import com.app.lhcs.R;
import com.app.lhcs.app.api.ApiConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.app.view.MyFlowLayout;
import com.app.lhcs.mvp.model.bean.NumberToolsBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.suntek.commonlibrary.utils.TextUtils;
import com.suntek.commonlibrary.utils.ToastUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NumberToolsActivity extends BaseActivity {
    @BindView(R.id.big_dan_flow)
    MyFlowLayout big_dan_flow;
    @BindView(R.id.copy_result)
    TextView copy_result;
    @BindView(R.id.share_result)
    TextView share_result;
    /**
     * dan and shuan, big and small, jiaqin and yeshou form three pairs whose listeners in setData
     * untick the partner, so a user tick leaves at most one box of each pair checked; each pair
     * feeds one shared selection list.
     */
    @BindView(R.id.dan)
    CheckBox dan;
    @BindView(R.id.shuan)
    CheckBox shuan;
    @BindView(R.id.big)
    CheckBox big;
    @BindView(R.id.small)
    CheckBox small;
    @BindView(R.id.jiaqin)
    CheckBox jiaqin;
    @BindView(R.id.empty_box)
    TextView empty_box;

    @BindView(R.id.yeshou)
    CheckBox yeshou;
    @BindView(R.id.color_layout)
    MyFlowLayout color_layout;
    @BindView(R.id.tail_layout)
    MyFlowLayout tail_layout;
    @BindView(R.id.animl_layout)
    MyFlowLayout animl_layout;
    @BindView(R.id.wuxing_group)
    MyFlowLayout wuxing_group;
    @BindView(R.id.duan_layout)
    MyFlowLayout duan_layout;
    @BindView(R.id.head_layout)
    MyFlowLayout head_layout;
    @BindView(R.id.eventOddColor_layout)
    MyFlowLayout eventOddColor_layout;
    @BindView(R.id.result_group)
    MyFlowLayout result_group;


    /**
     * Data part of the parsed reply; setData reads every server group list from it.
     */
    private NumberToolsBean.NumberToolsDataBean dataBean;
    /**
     * Every checkbox on the screen, so the clear button can reach them all: the generated ones are
     * added by the init*Group methods, then the six fixed ones are appended at the end of setData.
     */
    private List<CheckBox> boxList = new ArrayList<>();
    /**
     * Server-supplied groups, one list per category; each entry's getName becomes a checkbox label
     * and its getNumberList gives the numbers that label stands for.
     */
    private List<NumberToolsBean.NumberBaseBean> wuxing = new ArrayList<>();
    private List<NumberToolsBean.NumberBaseBean> animal = new ArrayList<>();
    private List<NumberToolsBean.NumberBaseBean> animalType = new ArrayList<>();
    private List<NumberToolsBean.NumberBaseBean> bigSmall = new ArrayList<>();
    private List<NumberToolsBean.NumberBaseBean> bigSmallEventOdd = new ArrayList<>();
    private List<NumberToolsBean.NumberBaseBean> color = new ArrayList<>();
    private List<NumberToolsBean.NumberBaseBean> eventOdd = new ArrayList<>();
    private List<NumberToolsBean.NumberBaseBean> eventOddColor = new ArrayList<>();
    private List<NumberToolsBean.NumberBaseBean> head = new ArrayList<>();
    private List<NumberToolsBean.NumberBaseBean> tail = new ArrayList<>();
    private List<NumberToolsBean.NumberBaseBean> segment = new ArrayList<>();
    /**
     * Current answer: the deduplicated intersection rebuilt by getResultList and sorted in place
     * by showResult, which makes the sorted order also the order that copy and share use.
     */
    private List<String> resultStringList = new ArrayList<>();
    private List<String> utilList = new ArrayList<>();
    private List<String> resultString = new ArrayList<>();

    /**
     * The eleven server group lists, filled in setData and searched by getListByString to turn a
     * checkbox label into numbers.
     */
    private List<List<NumberToolsBean.NumberBaseBean>> totalList = new ArrayList<>();

    /**
     * Per-category selections: each holds the union of the numbers of the ticked boxes in one
     * category, with repeats when two ticked boxes share a number.
     */
    private List<String> danList = new ArrayList<>();
    private List<String> daxiaoList = new ArrayList<>();
    private List<String> daxiaodanList = new ArrayList<>();
    private List<String> wuxinList = new ArrayList<>();
    private List<String> colorList = new ArrayList<>();
    private List<String> animaltypeList = new ArrayList<>();
    private List<String> animalList = new ArrayList<>();
    private List<String> headList = new ArrayList<>();
    private List<String> tailList = new ArrayList<>();

    private List<String> colordanList = new ArrayList<>();
    private List<String> segmentList = new ArrayList<>();
    /**
     * The eleven selection lists in the order getResultList scans them; an empty list means that
     * category sets no filter.
     */
    private List<List<String>> allStringList = new ArrayList<>();
    private List<String> allnumberList = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.number_tools_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The generated checkbox rows stay empty until the network reply arrives and setData runs.
        getData();

    }

    /**
     * Posts the token and push registration id. The reply arrives on an OkHttp worker thread. A
     * network failure shows a message, and no groups are built.
     */
    public void getData() {
        // The token is read from preferences each time this runs and sent together with the push
        // registration id as form fields.
        String url = ApiConstants.APP_DOMAIN + "app/tool/chooseNumber";
        String token = SPUtils.getInstance().getString("token");
        OkHttpClient client = new OkHttpClient();
        FormBody requestBody = new FormBody.Builder()
                .add("token", token)
                .add("jpushId", JPushInterface.getRegistrationID(NumberToolsActivity.this))
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        // enqueue returns at once; both callbacks run on an OkHttp worker thread, not the UI
        // thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Toasts need the UI thread, so the failure message is posted through
                // runOnUiThread.
                NumberToolsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showMessage(NumberToolsActivity.this, "网络请求失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on the worker thread, because reading it is blocking I/O;
                // the resulting string is what the UI-thread Runnable below captures.
                String res = response.body().string();

                Log.e("a", res);

                // Parsing and setData run on the UI thread because setData inflates and adds
                // views.
                NumberToolsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // An empty body, a reply without data, or any exception thrown by Gson
                            // or by setData leaves the screen without groups; the exception is
                            // only logged.
                            if (!TextUtils.isEmpty(res)) {
                                Gson gson = new Gson();
                                NumberToolsBean bean = gson.fromJson(res, NumberToolsBean.class);
                                if (bean != null && bean.getData() != null) {
                                    setData(bean);
                                }
                            }
                        } catch (Exception e) {
                            Log.e("err", "e");
                        }
                    }
                });
            }
        });
    }

    /**
     * Copies the reply's groups into fields and wires the screen on the UI thread; totalList is
     * filled before any checkbox exists because every listener resolves its label through it, and
     * allStringList before any listener can call getResultList.
     */
    private void setData(NumberToolsBean bean) {
        dataBean = bean.getData();
        allnumberList = ToolsUtils.getAllNumberStringList();
        wuxing = dataBean.getWuxing();
        tail = dataBean.getTail();
        animal = dataBean.getAnimal();
        animalType = dataBean.getAnimalType();
        bigSmall = dataBean.getBigSmall();
        bigSmallEventOdd = dataBean.getBigSmallEventOdd();
        color = dataBean.getColor();
        eventOdd = dataBean.getEventOdd();
        eventOddColor = dataBean.getEventOddColor();
        head = dataBean.getHead();
        segment = dataBean.getSegment();

        // A label found in more than one group gets the numbers of all of them, concatenated in
        // this order.
        totalList.add(wuxing);
        totalList.add(tail);
        totalList.add(animal);
        totalList.add(animalType);
        totalList.add(bigSmall);
        totalList.add(bigSmallEventOdd);
        totalList.add(color);
        totalList.add(eventOdd);
        totalList.add(eventOddColor);
        totalList.add(head);
        totalList.add(segment);

        // This order decides which non-empty selection seeds the intersection in getResultList;
        // the final set does not depend on it, and showResult sorts the numbers afterwards anyway.
        allStringList.add(danList);
        allStringList.add(daxiaodanList);
        allStringList.add(daxiaoList);
        allStringList.add(colordanList);
        allStringList.add(colorList);
        allStringList.add(animalList);
        allStringList.add(animaltypeList);
        allStringList.add(headList);
        allStringList.add(tailList);
        allStringList.add(wuxinList);
        allStringList.add(segmentList);

        // Only eight categories get generated rows here; the six fixed checkboxes take their
        // labels from the layout and resolve them through totalList like the rest, so a label
        // matching no group name contributes an empty list.
        initBigSmallEventOddGroup();
        initColorGroup();
        initHeadGroup();
        initTailGroup();
        initWuxingGroup();
        initEventColorGroup();
        initAnimalGroup();
        initDuanGroup();

        // Ticking dan adds its numbers and unticks shuan; that untick fires shuan's listener,
        // which removes shuan's numbers from the same danList and redraws, then this listener
        // redraws again, so with shuan on, ticking dan leaves danList holding only dan's numbers.
        dan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String name = buttonView.getText().toString();
                List<String> list = getListByString(name);
                if (isChecked) {
                    danList.addAll(list);
                    if (shuan.isChecked()) {
                        shuan.setChecked(false);
                    }
                } else {
                    danList.removeAll(list);
                }

                getResultList();

            }
        });
        // Mirror of the dan listener with the two roles swapped, sharing danList.
        shuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String name = buttonView.getText().toString();
                List<String> list = getListByString(name);
                if (isChecked) {
                    danList.addAll(list);
                    if (dan.isChecked()) {
                        dan.setChecked(false);
                    }
                } else {
                    danList.removeAll(list);
                }

                getResultList();

            }
        });
        // big and small share daxiaoList and untick each other the same way, so each tick switches
        // the size filter rather than widening it.
        big.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String name = buttonView.getText().toString();
                List<String> list = getListByString(name);
                if (isChecked) {
                    daxiaoList.addAll(list);
                    if (small.isChecked()) {
                        small.setChecked(false);
                    }
                } else {
                    daxiaoList.removeAll(list);
                }

                getResultList();

            }
        });
        small.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String name = buttonView.getText().toString();
                List<String> list = getListByString(name);
                if (isChecked) {
                    daxiaoList.addAll(list);
                    if (big.isChecked()) {
                        big.setChecked(false);
                    }
                } else {
                    daxiaoList.removeAll(list);
                }

                getResultList();

            }
        });
        // jiaqin and yeshou share animaltypeList and untick each other the same way.
        jiaqin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String name = buttonView.getText().toString();
                List<String> list = getListByString(name);
                if (isChecked) {
                    animaltypeList.addAll(list);
                    if (yeshou.isChecked()) {
                        yeshou.setChecked(false);
                    }
                } else {
                    animaltypeList.removeAll(list);
                }

                getResultList();

            }
        });
        yeshou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String name = buttonView.getText().toString();
                List<String> list = getListByString(name);
                if (isChecked) {
                    animaltypeList.addAll(list);
                    if (jiaqin.isChecked()) {
                        jiaqin.setChecked(false);
                    }
                } else {
                    animaltypeList.removeAll(list);
                }

                getResultList();

            }
        });
        // The fixed boxes are appended after the generated ones already added by the init*Group
        // calls above.
        boxList.add(big);
        boxList.add(small);
        boxList.add(jiaqin);
        boxList.add(yeshou);
        boxList.add(dan);
        boxList.add(shuan);
    }

    /**
     * One checkbox per bigSmallEventOdd entry goes into big_dan_flow; ticks feed daxiaodanList, so
     * these boxes combine by union with each other and by intersection with the other categories,
     * and any number of them may be ticked at once.
     */
    private void initBigSmallEventOddGroup() {
        for (int i = 0; i < bigSmallEventOdd.size(); i++) {
            // Inflated without a parent, so the item's own root layout attributes are not applied
            // and the wrap-content params created below are used instead.
            View view = LayoutInflater.from(this).inflate(R.layout.number_tools_item, null);
            CheckBox box = ((CheckBox) view.findViewById(R.id.box));
            box.setText(bigSmallEventOdd.get(i).getName());
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The label, not the index i, identifies the group, so the lookup covers every
                    // group with that name in any category.
                    String name = buttonView.getText().toString();
                    List<String> list = getListByString(name);
                    if (isChecked) {
                        daxiaodanList.addAll(list);
                    } else {
                        daxiaodanList.removeAll(list);
                    }

                    getResultList();

                }
            });
            // The same box is also kept in boxList so the clear button can untick it.
            big_dan_flow.addView(view, params);
            boxList.add(box);
        }
    }

    /**
     * Same pattern as the group above: one box per color entry in color_layout, with ticks feeding
     * colorList.
     */
    private void initColorGroup() {
        for (int i = 0; i < color.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.number_tools_item, null);
            CheckBox box = ((CheckBox) view.findViewById(R.id.box));
            box.setText(color.get(i).getName());
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String name = buttonView.getText().toString();
                    List<String> list = getListByString(name);
                    // Adding keeps repeats, and removal uses removeAll, which drops every copy of
                    // each of this label's numbers from colorList.
                    if (isChecked) {
                        colorList.addAll(list);
                    } else {
                        colorList.removeAll(list);
                    }

                    getResultList();

                }
            });
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            color_layout.addView(view, params);
            boxList.add(box);

        }
    }

    /**
     * One box per tail entry in tail_layout, with ticks feeding tailList; tail boxes union with
     * each other and intersect with the other categories.
     */
    private void initTailGroup() {
        for (int i = 0; i < tail.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.number_tools_item, null);
            CheckBox box = ((CheckBox) view.findViewById(R.id.box));
            box.setText(tail.get(i).getName());
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String name = buttonView.getText().toString();
                    List<String> list = getListByString(name);
                    if (isChecked) {
                        tailList.addAll(list);
                    } else {
                        tailList.removeAll(list);
                    }

                    getResultList();

                }
            });
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            tail_layout.addView(view, params);
            boxList.add(box);

        }
    }

    /**
     * One box per wuxing entry in wuxing_group, with ticks feeding wuxinList.
     */
    private void initWuxingGroup() {
        for (int i = 0; i < wuxing.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.number_tools_item, null);
            CheckBox box = ((CheckBox) view.findViewById(R.id.box));
            box.setText(wuxing.get(i).getName());
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String name = buttonView.getText().toString();
                    List<String> list = getListByString(name);
                    if (isChecked) {
                        wuxinList.addAll(list);
                    } else {
                        wuxinList.removeAll(list);
                    }

                    getResultList();

                }
            });
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            wuxing_group.addView(view, params);
            boxList.add(box);
        }
    }

    /**
     * One box per segment entry in duan_layout, with ticks feeding segmentList.
     */
    private void initDuanGroup() {
        for (int i = 0; i < segment.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.number_tools_item, null);
            CheckBox box = ((CheckBox) view.findViewById(R.id.box));
            box.setText(segment.get(i).getName());
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String name = buttonView.getText().toString();
                    List<String> list = getListByString(name);
                    if (isChecked) {
                        segmentList.addAll(list);
                    } else {
                        segmentList.removeAll(list);
                    }

                    getResultList();

                }
            });
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            duan_layout.addView(view, params);
            boxList.add(box);
        }
    }

    /**
     * One box per head entry in head_layout, with ticks feeding headList.
     */
    private void initHeadGroup() {
        for (int i = 0; i < head.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.number_tools_item, null);
            CheckBox box = ((CheckBox) view.findViewById(R.id.box));
            box.setText(head.get(i).getName());
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String name = buttonView.getText().toString();
                    List<String> list = getListByString(name);
                    if (isChecked) {
                        headList.addAll(list);
                    } else {
                        headList.removeAll(list);
                    }

                    getResultList();

                }
            });
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            head_layout.addView(view, params);
            boxList.add(box);
        }
    }

    /**
     * One box per eventOddColor entry in eventOddColor_layout, with ticks feeding colordanList.
     */
    private void initEventColorGroup() {
        for (int i = 0; i < eventOddColor.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.number_tools_item, null);
            CheckBox box = ((CheckBox) view.findViewById(R.id.box));
            box.setText(eventOddColor.get(i).getName());
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String name = buttonView.getText().toString();
                    List<String> list = getListByString(name);
                    if (isChecked) {
                        colordanList.addAll(list);
                    } else {
                        colordanList.removeAll(list);
                    }

                    getResultList();

                }
            });
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            eventOddColor_layout.addView(view, params);
            boxList.add(box);
        }
    }

    /**
     * One box per animal entry in animl_layout, with ticks feeding animalList.
     */
    private void initAnimalGroup() {
        for (int i = 0; i < animal.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.number_tools_item, null);
            CheckBox box = ((CheckBox) view.findViewById(R.id.box));
            box.setText(animal.get(i).getName());
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String name = buttonView.getText().toString();
                    List<String> list = getListByString(name);
                    if (isChecked) {
                        animalList.addAll(list);
                    } else {
                        animalList.removeAll(list);
                    }

                    getResultList();

                }
            });
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            animl_layout.addView(view, params);
            boxList.add(box);
        }
    }

    /**
     * Reads a whole asset file into a String with the platform default charset, copying 4096-char
     * chunks through a 16 KiB buffered reader; any failure, such as a missing file, prints the
     * stack trace and returns null, so a caller must handle null.
     */
    public static String getTxtFromAss(Context mContext, String fileName) {
        try {
            InputStream is = mContext.getAssets().open(fileName);
            // 指定一个空的writer
            StringWriter writer = new StringWriter();
            // 该字符流用于读取文本，使用16k缓冲区
            BufferedReader buffer = new BufferedReader(new InputStreamReader(is), 16384);
            // 用来存放每次读到的字符的缓冲区
            char[] buf = new char[4096];
            // 读到文件结尾的标识
            int endOfFile = -1;
            int read = 0;
            // 每次读取一段字符到buf内
            while ((read = buffer.read(buf)) != endOfFile) {
                writer.write(buf, 0, read);// 将buf内写入到writer,直到文件末尾
            }
            // 关闭资源
            buffer.close();
            is.close();
            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Collects the numbers of every group entry whose name equals the label, across all eleven
     * categories; no match gives an empty list, which leaves that box with no effect on the
     * filter. Example: a group named X listing 01 and 13 and another group also named X listing 25
     * give 01, 13, 25.
     */
    private List<String> getListByString(String name) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < totalList.size(); i++) {
            for (int u = 0; u < totalList.get(i).size(); u++) {
                if (name.equals(totalList.get(i).get(u).getName())) {
                    list.addAll(totalList.get(i).get(u).getNumberList());
                }
            }
        }
        return list;
    }

    /**
     * Rebuilds the chip row from scratch on each call, so chips from an earlier result never stay
     * behind; an empty result leaves the row empty.
     */
    private void showResult() {
        result_group.removeAllViews();
        Log.d(TAG, "shouResult: " + resultStringList.size() + "  " + utilList.size());
        // String sort: "02" comes before "10", but "2" comes after "10", so the order is numeric
        // only for zero-padded numbers; sorting in place also fixes the order that copy and share
        // use.
        Collections.sort(resultStringList);
        for (int i = 0; i < resultStringList.size(); i++) {
            TextView view = new TextView(this);
            view.setTextSize(12);
            view.setTextColor(Color.parseColor("#434343"));
            view.setText(resultStringList.get(i));
            // The chip background is chosen per number by ToolsUtils.getBigBarBgId.
            view.setBackgroundResource(ToolsUtils.getBigBarBgId(resultStringList.get(i)));
            view.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_4), getResources().getDimensionPixelOffset(R.dimen.dp_3)
                    , 0, 0);
            // Each chip is a fixed 26dp square with a 3dp left margin and a 5dp top margin, and
            // the padding offsets the text 4dp from the left and 3dp from the top.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp_26),
                    getResources().getDimensionPixelOffset(R.dimen.dp_26));
            params.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_3), getResources().getDimensionPixelOffset(R.dimen.dp_5), 0, 0);
            result_group.addView(view, params);

        }
    }

    /**
     * Intersects every non-empty category selection: the first non-empty list seeds the result,
     * each non-empty list then filters it with retainAll, and repeats are dropped in first-seen
     * order; with nothing ticked at all the result is empty, not every number.
     */
    private void getResultList() {
        resultStringList.clear();

        List<String> bingList = new ArrayList<>();
        if (allStringList.size() > 0) {
            // The seed is a copy of the first non-empty list, so retaining against that same list
            // again in the next loop changes nothing.
            for (int i = 0; i < allStringList.size(); i++) {
                if (allStringList.get(i).size() > 0) {
                    bingList.addAll(allStringList.get(i));
                    Log.d(TAG, "initBin: ");
                    break;
                }
            }
            // Example: colorList holds 01, 02, 07, 08 and tailList holds 02, 12, 22, with the rest
            // empty; the seed is 01, 02, 07, 08 and retaining tailList leaves 02.
            for (int i = 0; i < allStringList.size(); i++) {
                if (allStringList.get(i).size() > 0) {
                    bingList.retainAll(allStringList.get(i));
                }
            }
            Log.d(TAG, "getBingList: " + bingList.size() + "  allSize: " + allStringList.size());
        }
        // retainAll keeps repeats from the seed, such as a number listed by two ticked boxes of
        // one category, so the set drops them while newList keeps the order.
        Set<String> set = new HashSet<>();
        List<String> newList = new ArrayList<>();
        for (String element : bingList) {
            if (set.add(element)) {
                newList.add(element);
            }
        }
        // resultStringList was cleared at the start, so it now holds only this intersection before
        // showResult sorts and draws it.
        resultStringList.addAll(newList);
        showResult();
    }

    /**
     * Handles the back, clear, copy and share buttons bound by ButterKnife.
     */
    @OnClick({R.id.title_back, R.id.copy_result, R.id.share_result, R.id.empty_box})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.empty_box:
                // Only ticked boxes are touched; each untick fires that box's listener, which
                // removes its numbers and redraws, so the result is rebuilt once per ticked box
                // and ends empty.
                for (int i = 0; i < boxList.size(); i++) {
                    if (boxList.get(i).isChecked()) {
                        boxList.get(i).setChecked(false);
                    }
                }

                break;
            case R.id.copy_result:
                // Copy with no result shows a message and leaves the clipboard alone.
                if (resultStringList == null || resultStringList.size() == 0) {
                    ToastUtils.showMessage(this, "复制内容不能为空");
                } else {
                    // Joins the shown numbers with commas in the sorted order showResult left them
                    // in, e.g. 02, 15 and 33 become "02,15,33", and puts the text on the
                    // clipboard.
                    String a = resultStringList.get(0);
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    for (int i = 1; i < resultStringList.size(); i++) {
                        a = a + "," + resultStringList.get(i);
                    }
                    cmb.setText(a);
                    Toast.makeText(this, "复制成功!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.share_result:
                // Share with no result returns silently, unlike copy, which shows a message.
                if (resultStringList == null || resultStringList.size() == 0) {
                    break;
                }
                String a = resultStringList.get(0);
                for (int i = 1; i < resultStringList.size(); i++) {
                    a = a + "," + resultStringList.get(i);
                }
                // A smsto: URI with no recipient opens an SMS composer, and the comma-joined
                // numbers go in the sms_body extra as the message text.
                Uri smsToUri = Uri.parse("smsto:");
                Intent intent = new Intent(Intent.ACTION_SENDTO,
                        smsToUri);
                intent.putExtra("sms_body", a);
                startActivity(intent);
                break;
        }
    }
}
