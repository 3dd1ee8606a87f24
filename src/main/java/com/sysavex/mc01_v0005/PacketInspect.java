/*
 * Validates the fields of a payment request held in an AckParam and writes log lines about it to
 * files through FileMaker. The checking method stamps a success code first, then tests the mode
 * and each field in a fixed order, and stops at the first failure. On failure it overwrites the
 * result code and message on the same object, logs the offending value, and returns that object.
 * The two logging methods dump the request fields, or the received and result fields, one line
 * each. Every method opens its own FileMaker from the stored config path and log directory and
 * closes it before returning normally.
 */
package com.sysavex.mc01_v0005;

import java.io.UnsupportedEncodingException;

/**
 * Holds no per-request state, so one instance can check and log many requests; each call gets its
 * result only from the AckParam passed in.
 */
public class PacketInspect	{
	/**
	 * Passed unchanged to every FileMaker this class creates, together with logDir.
	 */
	private String configPath;
	/**
	 * The empty default is replaced by whatever the constructor receives, so the initializer only
	 * matters if another constructor is added.
	 */
	private String logDir="";


	public PacketInspect(String configPath,String logDir)	{
		this.configPath=configPath;
		this.logDir=logDir;
	}

	/**
	 * Shorthand for the Korean-message path: delegates with isEng false, so result messages come
	 * out in Korean while the log lines stay the same.
	 */
	public AckParam checkRequest(AckParam ack) throws NullPointerException {
        return checkRequest(ack, false);
    }
    /**
     * Returns the same AckParam it was given, not a copy, with the result code and message set on
     * it. Resultcd stays "0000" only if every applicable check passes. isEng only switches the
     * language of the result message. getMode() and getCommid() are dereferenced directly, so a
     * null mode, or a null commid once the earlier checks pass, raises the declared
     * NullPointerException.
     */
    public AckParam checkRequest(AckParam ack, boolean isEng) throws NullPointerException {


        // A fresh writer per call; every return path below calls close() on it first.
        FileMaker fm = new FileMaker(this.configPath, this.logDir);

        // Marks success before any check runs, so a request that passes everything leaves with
        // "0000" and any failure overwrites it with a 91xx or 92xx code.
        ack.setResultcd("0000");

        // Whitelist of twelve accepted modes; anything else, such as "08", drops to the else
        // branch and gets 9101 without any field being looked at.
        if (ack.getMode().equals("01") || ack.getMode().equals("02") || ack.getMode().equals(
                "03") || ack.getMode().equals("04") || ack.getMode().equals("05") || ack.getMode()
            .equals("06") || ack.getMode().equals("21") || ack.getMode().equals("23") || ack.getMode()
            .equals("43") || ack.getMode().equals("07") || ack.getMode().equals("09") || ack.getMode()
            .equals("45")) {

            // Recordkey must be 2 to 20 characters long: a 1-character key or a 21-character key
            // both give 9102.
            if (CommonUtil.strLength(ack.getRecordkey()) > 20 || CommonUtil.strLength(ack
                .getRecordkey()) < 2) {

                ack.setResultcd("9102");

                if (isEng) {
                    // The doubled backslashes put a literal backslash followed by n into the
                    // message text, not a line break, so whoever shows the message must turn that
                    // pair into a newline.
                    ack.setResultmsg("[9102] Error in payment request data. \\n\\n Recordkey[URL] check requested");
                } else {
                    ack.setResultmsg("[9102] 결제요청자료 오류입니다. \\n\\n Recordkey[URL] 확인 요망");
                }
                // Error log lines show the rejected value between brackets, so an empty value
                // shows as "[]", which helps tell an empty field from a wrong one.
                fm.errorln(new StringBuffer("Error :").append(" Recordkey[URL] 확인 요망").append("- [").append(ack
                    .getRecordkey()).append("]").toString());

                fm.close();

                return ack;
            }

            // Svcid must be exactly 12 characters; an 11- or 13-character id fails on length
            // alone, before the digit test is considered.
            if ((CommonUtil.strLength(ack.getSvcid()) != 12) || (CommonUtil.qStrDigit(ack
                .getSvcid()) == "-1")) {
                ack.setResultcd("9103");

                if (isEng) {
                    ack.setResultmsg("[9103] Error in payment request data. \\n\\n Svcid check requested");
                } else {
                    ack.setResultmsg("[9103] 결제요청자료 오류입니다. \\n\\n Svcid[서비스아이디]  확인 요망");
                }
                fm.errorln(new StringBuffer("Error :").append(" Svcid[서비스아이디]  확인 요망").append("- [").append(ack.getSvcid()).append("]")
                    .toString());

                fm.close();

                return ack;
            }

            // Only an upper bound is checked here: a 12-character number gives 9104, while an
            // empty or short number passes this step.
            if (CommonUtil.strLength(ack.getNo()) > 11) {
                ack.setResultcd("9104");

                if (isEng) {
                    ack.setResultmsg("[9104] Error in payment request data. \\n\\n No[phone number] check requested");
                } else {
                    ack.setResultmsg("[9104] 결제요청자료 오류입니다.\\n\\n No[전화번호] 확인 요망");
                }
                fm.errorln(new StringBuffer("Error :").append(" No[전화번호] 길이 확인 요망").append("- [").append(ack.getNo()).append("]")
                    .toString());

                fm.close();

                return ack;
            }

            // A 10 or 11 character phone number must consist of digits only
            if (((CommonUtil.strLength(ack.getNo()) == 10) || (CommonUtil.strLength(ack.getNo()) == 11)) && (
                (CommonUtil.qStrDigit(ack.getNo()) == "-1"))) {

                // Reuses 9104 and the same user message as the length check; only the log text
                // tells the two apart (length versus format).
                ack.setResultcd("9104");

                if (isEng) {
                    ack.setResultmsg("[9104] Error in payment request data. \\n\\n No[phone number] check requested");
                } else {
                    ack.setResultmsg("[9104] 결제요청자료 오류입니다.\\n\\n No[전화번호] 확인 요망");
                }
                fm.errorln(new StringBuffer("Error :").append(" No[전화번호] 포멧 확인 요망").append("- [").append(ack.getNo()).append("]")
                    .toString());

                fm.close();

                return ack;
            }

            // Trade and product fields are checked only for this subset of the accepted modes;
            // modes 01, 02, 03, 05 and 09 skip from here straight to the Userid check.
            if ((ack.getMode().equals("04")) || (ack.getMode().equals("06")) || (ack.getMode()
                .equals("07")) || (ack.getMode().equals("21")) || (ack.getMode().equals("23")) || (ack
                .getMode().equals("43")) || (ack.getMode().equals("45"))) {

                // Tradeid is required here: 1 to 40 characters, so an empty trade id gives 9107.
                if ((CommonUtil.strLength(ack.getTradeid()) < 1) || (CommonUtil.strLength(ack
                    .getTradeid()) > 40)) {
                    ack.setResultcd("9107");

                    if (isEng) {
                        ack.setResultmsg("[9107] Error in payment request data. \\n\\n TradeId check requested ");
                    } else {
                        ack.setResultmsg("[9107] 결제요청자료 오류입니다. \\n\\n Tradeid[거래번호] 확인 요망");
                    }
                    fm.errorln(new StringBuffer("Error :").append(" Tradeid[거래번호] 확인 요망").append("- [").append(ack
                        .getTradeid()).append("]").toString());

                    fm.close();

                    return ack;
                }

                // Product code may be empty, but longer than 40 characters gives 9108.
                if (CommonUtil.strLength(ack.getPrdtcd()) > 40) {
                    ack.setResultcd("9108");

                    if (isEng) {
                        ack.setResultmsg("[9108] Error in payment request data. \\n\\n Prdtcd[product code] check requested ");
                    } else {
                        ack.setResultmsg("[9108] 결제요청자료 오류입니다. \\n\\n Prdtcd[상품코드] 확인 요망");
                    }
                    fm.errorln(new StringBuffer("Error :").append(" Prdtcd[상품코드] 확인 요망").append("- [").append(ack
                        .getPrdtcd()).append("]").toString());

                    fm.close();

                    return ack;
                }

                // Product name is required, 1 to 50 characters.
                if ((CommonUtil.strLength(ack.getPrdtnm()) < 1) || (CommonUtil.strLength(ack
                    .getPrdtnm()) > 50)) {
                    ack.setResultcd("9109");

                    if (isEng) {
                        ack.setResultmsg("[9109] Error in payment request data. \\n\\n Prdtnm[product name] check requested ");
                    } else {
                        ack.setResultmsg("[9109] 결제요청자료 오류입니다. \\n\\n Prdtnm[상품명] 확인 요망");
                    }
                    fm.errorln(new StringBuffer("Error :").append(" Prdtnm[상품명] 확인 요망").append("- [").append(ack
                        .getPrdtnm()).append("]").toString());

                    fm.close();

                    return ack;
                }

                // Price must be 1 to 10 characters and pass the digit test; for example "1000"
                // meets the length limits, while an empty price or an 11-character one gives 9110.
                if ((CommonUtil.strLength(ack.getPrdtprice()) < 1) || (CommonUtil.strLength(ack
                    .getPrdtprice()) > 10) || (CommonUtil.qStrDigit(ack.getPrdtprice()) == "-1")) {
                    ack.setResultcd("9110");

                    if (isEng) {
                        ack.setResultmsg("[9110] Error in payment request data. \\n\\n Prdtprice[payment amount ] check requested ");
                    } else {
                        ack.setResultmsg("[9110] 결제요청자료 오류입니다. \\n\\n Prdtprice[결제금액] 확인 요망");
                    }
                    fm.errorln(new StringBuffer("Error :").append(" Prdtprice[결제금액] 확인 요망").append(
                        "- [").append(ack.getPrdtprice()).append("]").toString());

                    fm.close();

                    return ack;
                }

            }

            // From here on the checks apply to every accepted mode again, and the optional fields
            // below only have upper length limits.
            if (CommonUtil.strLength(ack.getUserid()) > 50) {
                ack.setResultcd("9111");

                if (isEng) {
                    ack.setResultmsg("[9111] Error in payment request data. \\n\\n Userid[user ID] check requested ");
                } else {
                    ack.setResultmsg("[9111] 결제요청자료 오류입니다. \\n\\n Userid[사용자 아이디] 확인 요망");
                }
                fm.errorln(new StringBuffer("Error :").append(" Userid[사용자 아이디] 확인 요망").append("- [")
                    .append(ack.getUserid()).append("]").toString());

                fm.close();

                return ack;
            }


            // Request option, 30 characters at most, gives 9113 when longer.
            if (CommonUtil.strLength(ack.getReqOpt()) > 30) {
                ack.setResultcd("9113");

                if (isEng) {
                    ack.setResultmsg("[9113] Error in payment request data. \\n\\n Usernm[user name] check requested ");
                } else {
                    ack.setResultmsg("[9113] 결제요청자료 오류입니다. \\n\\n ReqOpt[요청옵션] 확인 요망");
                }
                fm.errorln(new StringBuffer("Error :").append(" ReqOpt[요청옵션] 확인 요망").append("- [")
                    .append(ack.getReqOpt()).append("]").toString());

                fm.close();

                return ack;
            }

            // Email is limited to 50 characters; only its length is checked, not its form.
            if (CommonUtil.strLength(ack.getEmail()) > 50) {
                ack.setResultcd("9114");

                if (isEng) {
                    ack.setResultmsg("[9114] Error in payment request data. \\n\\n Email[e-mail address] check requested ");
                } else {
                    ack.setResultmsg("[9114] 결제요청자료 오류입니다. \\n\\n Email[이메일주소] 확인 요망");
                }
                fm.errorln(new StringBuffer("Error :").append(" Email[이메일주소] 확인 요망").append("- [")
                    .append(ack.getEmail()).append("]").toString());

                fm.close();

                return ack;
            }


            // User IP up to 20 characters.
            if (CommonUtil.strLength(ack.getUserip()) > 20) {
                ack.setResultcd("9115");

                if (isEng) {
                    ack.setResultmsg("[9115] Error in payment request data. \\n\\n Userip[user IP] check requested ");
                } else {
                    ack.setResultmsg("[9115] 결제요청자료 오류입니다. \\n\\n Userip[사용자IP] 확인 요망");
                }
                fm.errorln(new StringBuffer("Error :").append(" Userip[사용자IP] 확인 요망").append("- [")
                    .append(ack.getUserip()).append("]").toString());

                fm.close();

                return ack;
            }

            // An empty email flag is defaulted to "N" on the request itself, so the next length
            // check passes and later readers of ack see "N" rather than an empty value.
            if (CommonUtil.strLength(ack.getEmailflag()) == 0) {
                ack.setEmailflag("N");
            }

            // After the default, the flag must be exactly one character; its value is not limited
            // to particular letters.
            if (CommonUtil.strLength(ack.getEmailflag()) != 1) {
                ack.setResultcd("9116");

                if (isEng) {
                    ack.setResultmsg("[9116] Error in payment request data. \\n\\n Emailflag[e-mail transmission] check requested ");
                } else {
                    ack.setResultmsg("[9116] 결제요청자료 오류입니다. \\n\\n Emailflag[이메일 발송여부 ] 확인 요망");
                }
                fm.errorln(new StringBuffer("Error :").append(" Emailflag[이메일 발송여부 ] 확인 요망").append(
                    "- [").append(ack.getEmailflag()).append("]").toString());
                fm.close();

                return ack;
            }

            // Commid may be empty or exactly 3 characters: "ABC" passes, "AB" gives 9201. It uses
            // length() directly rather than strLength, so a null commid throws here.
            if ((ack.getCommid().length() != 0) && (ack.getCommid().length() != 3)) {
                ack.setResultcd("9201");

                if (isEng) {
                    ack.setResultmsg("[9201] Error in payment request data. \\n\\n SmsFlag[communication service provider's code] check requested ");
                } else {
                    ack.setResultmsg("[9201] 결제요청자료 오류입니다. \\n\\n SmsFlag[통신사 코드 ] 확인 요망");
                }
                fm.errorln(new StringBuffer("Error :").append(" Commid[통신사 코드 ] 확인 요망").append("- [")
                    .append(ack.getCommid()).append("]").toString());
                fm.close();

                return ack;
            }
            // Item code, at most 8 characters.
            if (CommonUtil.strLength(ack.getItem()) > 8) {
                ack.setResultcd("9202");

                if (isEng) {
                    ack.setResultmsg("[9202] Error in payment request data. \\n\\n Item[item code] check requested ");
                } else {
                    ack.setResultmsg("[9202] 결제요청자료 오류입니다. \\n\\n Item[아이템 코드 ] 확인 요망");
                }
                fm.errorln(new StringBuffer("Error :").append(" Item[아이템 코드 ] 확인 요망").append("- [")
                    .append(ack.getItem()).append("]").toString());
                fm.close();

                return ack;
            }

            // An empty SMS flag is defaulted to "S" on the request before it is checked.
            if (CommonUtil.strLength(ack.getSmsflag()) == 0) {
                ack.setSmsflag("S");
            }

            // Only a one-character flag is tested against the letters: "X" gives 9203, "S" and "A"
            // pass, and a two-character value is not caught by this condition.
            if ((CommonUtil.strLength(ack.getSmsflag()) == 1) && (!ack.getSmsflag().equals("S")) && (
                !ack.getSmsflag().equals("A"))) {
                ack.setResultcd("9203");

                if (isEng) {
                    ack.setResultmsg("[9203] Error in payment request data. \\n\\n SmsFlag[communication service provider's code] check requested ");
                } else {
                    ack.setResultmsg("[9203] 결제요청자료 오류입니다. \\n\\n SmsFlag[통신사 코드 ] 확인 요망");
                }
                fm.errorln(new StringBuffer("Error :").append(" SmsFlag[통신사 코드 ] 확인 요망").append(
                    "- [").append(ack.getSmsflag()).append("]").toString());
                fm.close();

                return ack;
            }

            // CP code, at most 20 characters.
            if (CommonUtil.strLength(ack.getCpcd()) > 20) {
                ack.setResultcd("9204");

                if (isEng) {
                    ack.setResultmsg("[9204] Error in payment request data. \\n\\n Cpcd[CP code] check requested ");
                } else {
                    ack.setResultmsg("[9204] 결제요청자료 오류입니다. \\n\\n Cpcd[CP 코드 ] 확인 요망");
                }
                fm.errorln(new StringBuffer("Error :").append(" Cpcd[CP 코드 ] 확인 요망").append("- [")
                    .append(ack.getCpcd()).append("]").toString());
                fm.close();

                return ack;
            }

            // Phoneid is length-checked only for modes 06, 07, 09, 21 and 23; in other modes it is
            // not examined at all.
            if (((ack.getMode().equals("06")) || (ack.getMode().equals("07")) || (ack.getMode()
                .equals("09")) || (ack.getMode().equals("21")) || (ack.getMode().equals("23"))) && (
                CommonUtil.strLength(ack.getPhoneid()) > 15)) {
                ack.setResultcd("9205");

                if (isEng) {
                    ack.setResultmsg("[9205] Error in payment request data. \\n\\n Phoneid[PhoneID] check requested ");
                } else {
                    ack.setResultmsg("[9205] 결제요청자료 오류입니다. \\n\\n Phoneid[PhoneID ] 확인 요망");
                }
                fm.errorln(new StringBuffer("Error :").append(" Phoneid[PhoneID ] 확인 요망").append("- [")
                    .append(ack.getPhoneid()).append("]").toString());
                fm.close();

                return ack;
            }

            // For modes 05, 07 and 23 the approval number must be 4, 5 or 6 characters; an empty
            // or 3-character value gives 9206, and other modes skip the check.
            if (((ack.getMode().equals("05")) || (ack.getMode().equals("07")) || (ack.getMode()
                .equals("23")))
                && (CommonUtil.strLength(ack.getSmsval()) != 6) && (CommonUtil.strLength(ack.getSmsval())
                != 5) && (CommonUtil.strLength(ack.getSmsval()) != 4)) {
                ack.setResultcd("9206");

                if (isEng) {
                    ack.setResultmsg("[9206] Error in payment request data. \\n\\n Smsval[approval no.] check requested ");
                } else {
                    ack.setResultmsg("[9206] 결제요청자료 오류입니다. \\n\\n Smsval[승인번호 ] 확인 요망");
                }
                fm.errorln(new StringBuffer("Error :").append(" Smsval[승인번호 ] 확인 요망").append("- [")
                    .append(ack.getSmsval()).append("]").toString());
                fm.close();

                return ack;
            }

            // Seller name and the two fields after it are checked for every accepted mode, and use
            // codes 9117 to 9119, which follow on from the 911x series above.
            if (CommonUtil.strLength(ack.getSellerNm()) > 50) {
                ack.setResultcd("9117");

                if (isEng) {
                    ack.setResultmsg("[9117] Error in payment request data. \\n\\n SellerNm check requested ");
                } else {
                    ack.setResultmsg("[9117] 결제요청자료 오류입니다. \\n\\n SellerNm[판매자명] 확인 요망");
                }
                fm.errorln(new StringBuffer("Error :").append(" SellerNm[판매자명 ] 확인 요망").append("- [")
                    .append(ack.getSellerNm()).append("]").toString());
                fm.close();

                return ack;
            }

            // Seller phone number, up to 15 characters, with no digit test.
            if (CommonUtil.strLength(ack.getSellerTel()) > 15) {
                ack.setResultcd("9118");

                if (isEng) {
                    ack.setResultmsg("[9118] Error in payment request data. \\n\\n SellerTel check requested ");
                } else {
                    ack.setResultmsg("[9118] 결제요청자료 오류입니다. \\n\\n SellerTel[판매자연락처] 확인 요망");
                }
                fm.errorln(new StringBuffer("Error :").append(" SellerTel[판매자연락처 ] 확인 요망").append(
                    "- [").append(ack.getSellerTel()).append("]").toString());
                fm.close();

                return ack;
            }

            // AnsimVal, up to 32 characters.
            if (CommonUtil.strLength(ack.getAnsimVal()) > 32) {
                ack.setResultcd("9119");

                if (isEng) {
                    ack.setResultmsg("[9119] Error in payment request data. \\n\\n AnsimVal check requested ");
                } else {
                    ack.setResultmsg("[9119] 결제요청자료 오류입니다. \\n\\n AnsimVal[안심결제번호] 확인 요망");
                }
                fm.errorln(new StringBuffer("Error :").append(" AnsimVal[안심결제번호 ] 확인 요망").append(
                    "- [").append(ack.getAnsimVal()).append("]").toString());
                fm.close();

                return ack;
            }

            // Every check passed: the writer is closed and ack goes back with "0000" and whatever
            // message it already carried, since no success message is set here.
            fm.close();

            return ack;
        } else {
            // Rejected mode: no field check runs, and the log line shows the mode that was
            // received.
            ack.setResultcd("9101");

            if (isEng) {
                ack.setResultmsg("[9101] Error in payment request data. \\n\\n Mode check requested");
            } else {
                ack.setResultmsg("[9101] 결제요청자료 오류입니다.\\n\\n Mode[기능식별자] 확인 요망");
            }
            fm.errorln(new StringBuffer("Error :").append(" Mode[기능식별자] 확인 요망").append("- [")
                .append(ack.getMode()).append("]").toString());

            fm.close();

            return ack;
        }
    }


	/**
	 * Writes the request fields one per line with an "iNFO" prefix, through a new FileMaker that
	 * it closes at the end. Values are appended as they are, so a field that is not set shows
	 * inside the brackets the way StringBuffer prints it.
	 */
	public void writeClientLog(AckParam ack) throws UnsupportedEncodingException	{
		FileMaker fm = new FileMaker(this.configPath,this.logDir);

		// Each line builds "iNFO : Name [ value ]" with spaces inside the brackets, a different
		// layout from the "- [value]" used in the error lines of checkRequest.
		fm.writeln(new StringBuffer().append("iNFO : Mode [ ").append(		 ack.getMode()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Recordkey [ ").append(	 ack.getRecordkey()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : SvcId [ ").append(		 ack.getSvcid()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : CommId [ ").append(	 ack.getCommid()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Tradeid [ ").append(	 ack.getTradeid()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Prdtcd [ ").append(	 ack.getPrdtcd()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Prdtnm [ ").append(	 ack.getPrdtnm()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Prdtprice [ ").append(  ack.getPrdtprice()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Userid [ ").append(     ack.getUserid()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : ReqOpt [ ").append(     ack.getReqOpt()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Email [ ").append(      ack.getEmail()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Userip [ ").append(     ack.getUserip()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Phoneid [ ").append(    ack.getPhoneid()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Smsval [ ").append(     ack.getSmsval()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Cpcd [ ").append(       ack.getCpcd()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Item [ ").append(		 ack.getItem()).append(" ]").toString());
		// Mobilid, CpinFlag and the AutoBill fields are logged here even though checkRequest never
		// validates them.
		fm.writeln(new StringBuffer().append("iNFO : Mobilid [ ").append(    ack.getMobilid()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : CpinFlag [ ").append(   ack.getCpinFlag()).append(" ]").toString());

		fm.writeln(new StringBuffer().append("iNFO : AutoBillFlag [ ").append( ack.getAutoBillFlag()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : AutoBillKey  [ ").append(  ack.getAutoBillKey()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : AutoBillDate [ ").append(  ack.getAutoBillDate()).append(" ]").toString());

		// Closing here ends this method's logging; the next call to any method opens its own
		// FileMaker.
		fm.close();
	}

	/**
	 * Logs the received fields together with the current result code and message, so its output
	 * reflects whatever checkRequest or other code has already set on ack.
	 */
	public void writeServerLog(AckParam ack)	{
		FileMaker fm = new FileMaker(this.configPath,this.logDir);
		// The header line includes the version string reported by this FileMaker, so it appears
		// only at the top of the server log and not in the client log.
		fm.writeln(new StringBuffer().append("iNFO : JSP - VER[").append(fm.getVer()).append("] RECV DATA ============>").toString());
		fm.writeln(new StringBuffer().append("iNFO : Mode [ ").append(       ack.getMode()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Recordkey [ ").append(  ack.getRecordkey()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Mrchid [ ").append(	 ack.getMrchid()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Svcid [ ").append(		 ack.getSvcid()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Tradeid [ ").append(	 ack.getTradeid()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Prdtprice [ ").append(  ack.getPrdtprice()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Mobilid [ ").append(    ack.getMobilid()).append(" ]").toString());
		// Resultcd and Resultmsg are read as they are now; if this runs before checkRequest, they
		// show whatever the object held before.
		fm.writeln(new StringBuffer().append("iNFO : Resultcd [ ").append(   ack.getResultcd()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Resultmsg [ ").append(  ack.getResultmsg()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Actdate [ ").append(    ack.getActdate()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Commid [ ").append(	 ack.getCommid()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : Phoneid [ ").append(    ack.getPhoneid()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : AnsimFlag[ ").append(  ack.getAnsimFlag()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : CpinFlag [ ").append(  ack.getCpinFlag()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : NotAgreeYn [ ").append(ack.getNotAgreeYn()).append(" ]").toString());

		// AuthType and AutoBillKey close the list; fields added to AckParam show up in this log
		// only if a line is added here.
		fm.writeln(new StringBuffer().append("iNFO : AuthType[ ").append(  ack.getAuthType()).append(" ]").toString());
		fm.writeln(new StringBuffer().append("iNFO : AutoBillKey [ ").append(ack.getAutoBillKey()).append(" ]").toString());

		fm.close();
	}

}
