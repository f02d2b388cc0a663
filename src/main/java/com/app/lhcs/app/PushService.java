package com.app.lhcs.app;

import cn.jpush.android.service.JCommonService;

/**
 * 极光本地服务
 */
public class PushService extends JCommonService {
}
