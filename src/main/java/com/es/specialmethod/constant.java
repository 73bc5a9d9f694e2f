/*
 * Holds the byte codes of the card-phone protocol; ESUtil and method import them statically. The
 * parse states drive method.AnalysisData, the RESULT codes come back from method's cipher and
 * framing calls, and the button and CMD_RESP codes are what ESUtil.inquireKey reads and returns.
 */
package com.es.specialmethod;

/**
 * Constants for parsing communication protocol between smart card and mobile phone
 */
public interface constant {

    //////////////////////////// device info related ////////////////////////////
    ///////// device info type
    public static final byte DEV_INFO_T39 = (byte) 0x01;

    public static final byte DEV_INFO_DISP = (byte) 0x02;

    public static final byte DEV_INFO_BUTTON = (byte) 0x03;

    public static final byte DEV_INFO_HW = (byte) 0x04;

    /**
     * 0xFF sits outside the 0x01 to 0x04 range of the types above.
     */
    public static final byte DEV_INFO_NULL = (byte) 0xFF;
    //////////////////////////// device info related ends ////////////////////////////

    //////////////////////////// parse related ////////////////////////////
    ///////// parse position
    public static final byte PARSE_TYPE = (byte) 0x01;

    /**
     * Set after a frame's first byte; AnalysisData stays here until the two length bytes arrive.
     */
    public static final byte PARSE_LEN = (byte) 0x02;

    /**
     * Entered only when the announced frame fits CommBuff.
     */
    public static final byte PARSE_VAL = (byte) 0x03;
    //////////////////////////// parse related ends ////////////////////////////

    //////////////////////////// operation code ////////////////////////////
    ///////// fundamental operation code
    public static final byte SUB_OP_GET_DEV_INFO = (byte) 0x00;

    public static final byte SUB_OP_SWITCH_DISP = (byte) 0x01;

    public static final byte SUB_OP_DISP_IMAGE = (byte) 0x02;

    public static final byte SUB_OP_DISP_TEXT = (byte) 0x03;

    public static final byte SUB_OP_CLEAR_DISP = (byte) 0x04;

    public static final byte SUB_OP_QUERY_BUTTON = (byte) 0x05;

    public static final byte SUB_OP_SWITCH_BT_BROADCAST = (byte) 0x06;

    public static final byte SUB_OP_GET_BATT_INFO = (byte) 0x07;

    public static final byte SUB_OP_GET_UTC = (byte) 0x08;

    public static final byte SUB_OP_UPDATE_UTC = (byte) 0x09;

    public static final byte SUB_OP_PASSWORD_CTRL = (byte) 0x0a;

    public static final byte SUB_OP_PHONE_DATA = (byte) 0x0b;

    public static final byte SUB_OP_RAPDU = (byte) 0x0c;

    ///////// wallet operation code
    public static final byte SUB_OP_SET_TOOLTIP = (byte) 0x0f;

    /**
     * With SET_TOOLTIP, wallet codes run 0x0f to 0x1d, leaving 0x0d and 0x0e unused by either
     * group.
     */
    public static final byte SUB_OP_SET_DEFAULT_APPLET = (byte) 0x10;

    public static final byte SUB_OP_SET_MENU_INTERFACE = (byte) 0x11;

    public static final byte SUB_OP_SET_KEY_SENSITIVITY = (byte) 0x12;

    public static final byte SUB_OP_SET_BT_NAME = (byte) 0x13;

    public static final byte SUB_OP_GET_VERSION = (byte) 0x14;

    public static final byte SUB_OP_GET_TIME = (byte) 0x15;

    public static final byte SUB_OP_GET_XSDATA = (byte) 0x16;

    public static final byte SUB_OP_GET_TRESP = (byte) 0x17;

    public static final byte SUB_OP_DISP_QR = (byte) 0x18;

    public static final byte SUB_OP_DISP_FORMATTEXT = (byte) 0x19;

    public static final byte SUB_OP_DISP_PHRASE = (byte) 0x1a;

    public static final byte SUB_OP_INPUT_PHRASE = (byte) 0x1b;

    public static final byte SUB_OP_DISP_TRADEMSG = (byte) 0x1c;

    public static final byte SUB_OP_GETV_RECOVPK = (byte) 0x1d;
    //////////////////////////// operation code ends ////////////////////////////

    //////////////////////////// response code  ////////////////////////////
    ///////// user reaction to user-participation operation
    public static final byte CMD_RESP_OK = (byte) 0x00;         // OK

    public static final byte CMD_RESP_FAIL = (byte) 0x01;

    /**
     * inquireKey returns this for any code other than start, stop and inquire.
     */
    public static final byte CMD_RESP_NOT_SUPPORT = (byte) 0x02;

    public static final byte CMD_RESP_CANCEL = (byte) 0x03;

    public static final byte CMD_RESP_TIMEOUT = (byte) 0x04;

    ///////// the result of communication protocol analysis
    public static final byte RESULT_OK = (byte) 0x00;          // OK

    /**
     * Returned by encDec when the cipher throws, and by AnalysisData when a frame's length exceeds
     * CommBuff.
     */
    public static final byte RESULT_FAIL = (byte) 0x01;

    /**
     * AnalysisData returns this when the CRC over a full frame, its CRC included, is not zero.
     */
    public static final byte RESULT_CRC_ERR = (byte) 0x02;

    /**
     * A frame is still incomplete; tcSendAndRecv keeps feeding bytes while it sees this and
     * returns it if the reply ends first.
     */
    public static final byte RESULT_NO_DATA = (byte) 0x03;
    //////////////////////////// response code  ends ////////////////////////////

    //////////////////////////// button related ////////////////////////////
    ///////// button operation code
    public static final byte INQUERY_BUTTON_START = (byte) 0x00;

    /**
     * inquireKey turns capture off for STOP and on for START, answering CMD_RESP_OK to both.
     */
    public static final byte INQUERY_BUTTON_STOP = (byte) 0x01;

    /**
     * With capture on, inquireKey answers this with the key from Device.key(), else with
     * INQUERY_STATE_NOKEY.
     */
    public static final byte INQUERY_BUTTON_INQU = (byte) 0x02;

    ///////// button response code
    public static final byte INQUERY_BTN_RESP = (byte) 0x02;

    ///////// the state code of button
    public static final byte INQUERY_STATE_NOKEY = (byte) 0x00;     // No key is pressed

    //////////////////////////// button related ends ////////////////////////////
}
