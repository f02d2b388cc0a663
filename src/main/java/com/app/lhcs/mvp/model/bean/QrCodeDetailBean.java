package com.app.lhcs.mvp.model.bean;

/**
 * Company QR code payment detail (app/charge/company/QrCode/detail). No present code reads a
 * member yet.
 */
public class QrCodeDetailBean {
}
