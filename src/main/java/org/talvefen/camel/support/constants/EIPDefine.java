/*
 * Groups string code constants into nested interfaces, so callers write references such as
 * EIPDefine.FG_IDENT.ACCEPT_1.
 */
package org.talvefen.camel.support.constants;

public interface EIPDefine {


    /**
     * 异议登记 登记大类
     */
    interface DJDL{
        String OBJECTION = "17";
        String REGISTRATION_CATEGORY_SEIZURE = "18";
    }

    /**
     * 登记证书字典表
     */
    interface ZSLB{
        String REGISTRATION_CERTIFICATE = "不动产证明";
        String PROPERTY_CERTIFICATE = "不动产权";
    }

    /**
     * 字典表 -- 登记大类
     */
    interface SYS_DIC_SD_CLASS{
        /**
         * These values are strings made of digits. Compare them with equals against strings, never
         * against numbers.
         */
        String PROPERTY_TYPE_NAME = "97";
        String HOUSING_PURPOSE = "19";
        String HOUSE_NATURE = "16";
        String RIGHT_NATURE = "88";
        String AUDIT_LINK_121 = "121";
        String RECORD_BIG_TYPE_35 = "35";
        /**
         * TYPOWNERSHIP 权利类型
         */
        String RIGHT_TYPE = "3";
    }

    /**
     * 操作状态
     */
    interface FG_IDENT{
        /**
         * These are one-digit codes, unlike the zero-padded two-digit codes in SOURCE_TYPE and
         * BDC_LOG_BUSI_TYPE. So "1" here never equals "01" there.
         */
        String ACCEPT_1 = "1";
        String FIRST_AUDIT_2 = "2";
        String RE_AUDIT_3 = "3";
        String CHECK_AUDIT_4 = "4";
    }


    /**
     * 业务来源
     */
    interface SOURCE_TYPE{
        String JOB_01 = "01";
        String ERR_HANDING_02 = "02";
    }

    interface BDC_LOG_BUSI_TYPE{
        /**
         * The codes run "01" to "12" in declaration order. Keep the zero padding when adding
         * codes.
         */
        String ACCEPT_INFO_01 = "01";
        String FIRST_AUDIT_INFO_02 = "02";
        String RE_AUDIT_INFO_03 = "03";
        String CHECK_AUDIT_INFO_04 = "04";
        String REGISTER_05 = "05";
        String REAL_EST_TITLE_CERT_06 = "06";
        String REAL_EST_REG_CERT_07 = "07";
        String CERT_FILES_08 = "08";
        String SEIZURE_09 = "09";
        String UN_SEALING_10 = "10";
        String OBJECTIONG_11 = "11";
        String LAND_SERVICE_12 = "12";
    }

    /**
     * 流程状态
     */
    interface BDC_LOG_STATUS{
        /**
         * 成功
         */
        String SUCCESS_1 = "1";
        /**
         * 失败
         */
        String FAIL_2 = "2";
        /**
         * 进行
         */
        String HADDING_3 = "3";
    }

    interface CONTENT_TYPE{
        /**
         * These are full Content-Type header values. The JSON and form types carry charset=UTF-8,
         * while TEXT_PLAIN carries none.
         */
        String APPLICATION_JSON = "application/json; charset=UTF-8";
        String TEXT_PLAIN = "text/plain";
        String X_WWW_FORM_URLENCODED = "application/x-www-form-urlencoded; charset=UTF-8";
    }


    interface CACHE{
        /**
         * The cache name and the key prefix hold the same text but are separate constants, so
         * changing one leaves the other unchanged.
         */
        String CACHE_NAME_OA2_SYS_DIC = "oa2_sys_dic";
        String CACHE_KEY_PREFIX_OA2_SYS_DIC = "oa2_sys_dic";

    }


}
