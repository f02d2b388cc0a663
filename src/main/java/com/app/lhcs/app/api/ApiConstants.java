/*
 * Holds the base API and WebSocket URLs. The active ones are read from SPUtils when the class
 * loads, falling back to the first entry of each list.
 */
package com.app.lhcs.app.api;

import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.SPUtils;

public class ApiConstants {

    public static String INIT_API_URL="https://api.example/gallerynew/";
    public static String INIT_API_URL_2="https://api1.example/gallerynew/";
    public static String INIT_API_URL_3="https://api2.example/gallerynew/";
    public static String INIT_API_URL_4="https://api3.example/gallerynew/";
    public static final String INTIVE_CODE = "";//推广码
            /**
             * This value is read once, when the class is initialized. A later change to the saved
             * preference is not seen unless APP_DOMAIN is reassigned.
             */
            public static String APP_DOMAIN = SPUtils.getInstance().getString(AppConstants.SIAN_LU_SELECT_VALUE,INIT_API_URL);


    //此处是Socket域名
    public static String INIT_SOCKET_URL="wss://chat.example/app/websocket/";
    public static String INIT_SOCKET_URL_1="wss://chat1.example/app/websocket/";
    public static String INIT_SOCKET_URL_2="wss://chat2.example/app/websocket/";
    //此处是Socket域名
     public static String SOCKET_URL = SPUtils.getInstance().getString(AppConstants.LTS_SELECT_VALUE,INIT_SOCKET_URL);



    /**
     * The arrays copy the URL values at initialization, so reassigning an INIT_ field afterwards
     * does not update them.
     */
    public static String [] APP_DOMAIN_LIST={INIT_API_URL,INIT_API_URL_2,INIT_API_URL_3,INIT_API_URL_4};


    public static String [] SOCKET_URL_LIST={INIT_SOCKET_URL,INIT_SOCKET_URL_1,INIT_SOCKET_URL_2} ;

    public static int RequestSuccess = 10000;

    public static String Token = "authorization";
}
