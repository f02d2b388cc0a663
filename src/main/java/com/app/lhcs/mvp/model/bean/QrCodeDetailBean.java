package com.app.lhcs.mvp.model.bean;

/**
 * A company QR-code deposit account (app/charge/company/QrCode/detail); no present code reads its
 * fields.
 */
public class QrCodeDetailBean {
}
