/*
 * Holds the fields of one fixed-width request and its reply as strings, and converts them to and
 * from packet text. A caller fills the request through the long constructor or the setters, and
 * sets Ver, KeySeq and CipherKey. The caller then calls getSocketStr, which encodes the phone
 * number, social number, price, ansimVal and CpinVal with McashSeed under CipherKey. setSocketStr
 * later parses a reply into the same object, overwriting fields such as Tradeid, Prdtprice and
 * AutoBillKey and filling reply-only ones such as Resultcd and Actdate. Both packet methods need
 * CipherKey set first, and the request and reply layouts differ in field order and width.
 */
package com.sysavex.mc01_v0005;

import java.io.Serializable;

public class AckParam implements Serializable {
   private String AutoBillDate; // 정기결제 시작일
   private String AutoBillFlag; // 정기결제 사용여부
   private String AutoBillKey; // 정기결제 키값
   private String AutoBillPrdt; // 정기결제 상품명

   private String Ver;         // 버전
   private String CryptGB;     // 암호화 구분
   private String KeySeq;      // 암호키 순서
   private String CashGB;      // 결제수단 구분자
   private String Mode;        // 거래구분
   private String Recordkey;   // 결제ID
   private String Mrchid;      // 가맹점 아이디
   private String Svcid;       // 서비스ID
   private String Commid;      // 이동통신사코드

   private String No;
   private String Socialno;    // 구매자주민번호
   private String Tradeid;     // 거래번호 = CP 요청으로부터 전달받음
   private String Prdtcd;      // 상품아이디
   private String Prdtnm;      // 상품명
   private String Prdtprice;   // 상품금액

   private String Userid;      // 거래자 ID

   private String Usersocialno;// 거래자 주민번호

   private String ReqOpt;      // CP가 요청한 URL 옵션 전달
   private String Email;       // 구매자 이메일 주소
   private String Userip;      // 구매자 IP
   private String Phoneid;     // 결제 대상 휴대전화번호 (디바이스 인증시)
   private String Smsval;      // 문자 인증번호
   private String Emailflag;   // 이메일 수신 여부(CP와 합의한 의미 구분자)
   private String Smsflag;     // SMS 수신 여부(CP와 합의한 의미 구분자)
   private String Item;        // 서비스 종류(보류)

   private String Cpcd;    // 컨텐츠아이디

   /**
    * Resultcd, Resultmsg, Actdate, Remainamt, Copyflag and Safeguard are not constructor
    * arguments; they stay empty until setSocketStr or their setters fill them.
    */
   private String Resultcd;
   private String Resultmsg;
   private String Mobilid;     // 휴대전화번호
   private String Actdate;     // 결제일시
   private String Remainamt;   // 잔액
   private String Copyflag;    // mCASH 가입유무(Y/N)
   private String Safeguard;
   private String ansimFlag;   // 안심클릭 사용여부
   private String ansimVal;    // 안심클릭 핸드폰 인증번호

   private String sellerNm;     // 판매자 이름
   private String sellerTel;    // 판매자 전화번호

   private String CpinVal;     // CPIN값
   private String CpinFlag;    // CPIN 사용여부

   private String ErrMsg;      // 오류 메세지
   private String Filler;
   private String agreeYn;

   private String notAgreeYn;		// 안드로이드 공인인증 거부하기 버튼 --> 'Y'

   private String SocketStr;

   /**
    * Length that CommonUtil.strLength reported for the last packet built by getSocketStr; it is 0,
    * the int default, before the first call.
    */
   private int SocketStrLength;

   /**
    * Key for both McashSeed encode and decode. No constructor sets it, so it is null until
    * setCipherKey is called. Either packet method then fails on CipherKey.getBytes(), which also
    * uses the platform default charset.
    */
   private String CipherKey;

   /**
    * Starts empty and is filled only from the last 20 bytes of a parsed reply or by setEzKey.
    */
   private String ezKey = "";

   /**
    * Starts empty; setSocketStr fills it from the single byte at offset 318 of a reply.
    */
   private String authType = "";

   McashSeed seed = new McashSeed();

   /**
    * Sets nearly every String field to empty so getters and the packet builder see empty strings
    * rather than null; CipherKey and SocketStr are left null and SocketStrLength 0.
    */
   public AckParam(){
      Ver = "";
      CryptGB ="";
      KeySeq = "";
      CashGB = "";
      Mode = "";
      Recordkey = "";
      Mrchid = "";
      Svcid = "";
      Commid = "";
      No = "";
      Socialno = "";
      Tradeid = "";
      Prdtcd = "";
      Prdtnm = "";
      Prdtprice = "";
      Userid ="";
      Usersocialno = "";
      ReqOpt = "";
      Email = "";
      Userip = "";
      Phoneid = "";
      Smsval = "";
      Emailflag = "";
      Smsflag = "";
      Item = "";

      Cpcd = "";

      Resultcd = "";
      Resultmsg = "";
      Mobilid = "";
      Actdate = "";
      Remainamt = "";
      Copyflag = "";   // mCASH 가입유무(Y/N)
      Safeguard = "";

      ansimFlag = "";
      ansimVal = "";
      sellerNm = "";
      sellerTel = "";
      CpinVal = "";
      CpinFlag = "";

      AutoBillFlag = "";
      AutoBillDate = "";
      AutoBillPrdt = "";
      AutoBillKey = "";

      ErrMsg     = "";
      Filler     = "";
      agreeYn     = "";
      notAgreeYn  = "";
   }

   /**
    * Copies each argument through CommonUtil.nullChk and trim. Ver, KeySeq and CipherKey are not
    * arguments, so they must still be set with setters before getSocketStr is called.
    */
   public AckParam(
			String Mode         // ERS-mode
	        ,String Recordkey    // ERS-recordkey
	        ,String Mrchid       // ERS-Mrchid
	        ,String Svcid        // ERS-Svcid
	        ,String No           // ERS-No
	        ,String Socialno      // ERS-Socialno
	   	    ,String Usersocialno    // ERS-Usersocialno
		    ,String Userid       // ERS-Userid
	        ,String ReqOpt        // ERS-ReqOpt
	        ,String Email        // ERS-Email
	        ,String Phoneid       // ERS-Phoneid
	        ,String Tradeid       // ERS-Tradeid
	        ,String Prdtcd        // ERS-Prdtcd
	        ,String Prdtnm        // ERS-Prdtnm
	        ,String Prdtprice     // ERS-Prdtprice
	        ,String Smsval        // ERS-Smsval
	        ,String Commid        // ERS-Commid
			,String Emailflag    // ERS-Emailflag
			,String Item         // ERS-Item
			,String Smsflag       // ERS-Smsflag
			,String Userip       // ERS-Userip
			,String Cpcd          // ERS-Cpcd
			,String Mobilid       // ERS-Mobilid
			,String CpinFlag      // ERS-CpinFlag
			,String CpinVal       // ERS-CpinVal
			,String Ansimval       // ERS-Ansimval
			,String Sellernm
			,String Sellertel
			,String AutoBillFlag	//  ERS-AutoBillFlag
			,String AutoBillDate	//  ERS-AutoBillDate
			,String AutoBillKey		//  ERS-AutoBillKey
    ){
       // this() must run first: it empties the fields the arguments don't cover, such as Ver,
       // Resultcd and ansimFlag, and the next two lines then replace its empty CryptGB and CashGB
       // with fixed values.
       this();
       CryptGB = "1";   // 암호화 구분
       CashGB     = "MC"; // 결제수단 구분자

       this.Mode          = CommonUtil.nullChk(Mode).trim();         // mode
       this.Recordkey     = CommonUtil.nullChk(Recordkey).trim();     // recordkey
       this.Mrchid        = CommonUtil.nullChk(Mrchid).trim();        // Mrchid
       this.Svcid         = CommonUtil.nullChk(Svcid).trim();        // Svcid
       this.Commid        = CommonUtil.nullChk(Commid).trim();        // Commid
       this.No            = CommonUtil.nullChk(No).trim();           // No
       this.Socialno        = CommonUtil.nullChk(Socialno).trim();       // Socialno
       this.Tradeid        = CommonUtil.nullChk(Tradeid).trim();       // Tradeid
       this.Prdtcd        = CommonUtil.nullChk(Prdtcd).trim();       // Prdtcd
       this.Prdtnm        = CommonUtil.nullChk(Prdtnm).trim();       // Prdtnm
       this.Prdtprice     = CommonUtil.nullChk(Prdtprice).trim();   // Prdtprice
       this.Userid        = CommonUtil.nullChk(Userid).trim();       // Userid
       this.Usersocialno   = CommonUtil.nullChk(Usersocialno).trim();     // Usersocialno
       this.ReqOpt          = CommonUtil.nullChk(ReqOpt).trim();        // ReqOpt
       this.Email         = CommonUtil.nullChk(Email).trim();        // Email
       this.Userip        = CommonUtil.nullChk(Userip).trim();       // Userip
       this.Phoneid       = CommonUtil.nullChk(Phoneid).trim();      // Phoneid
       this.Smsval        = CommonUtil.nullChk(Smsval).trim();       // Smsval
       // Only Emailflag gets "N" as the nullChk fallback, the same rule setEmailflag applies when
       // the flag is set later.
       this.Emailflag     = CommonUtil.nullChk(Emailflag,"N").trim();   // Emailflag
       this.Smsflag       = CommonUtil.nullChk(Smsflag).trim();     // Smsflag
       this.Cpcd          = CommonUtil.nullChk(Cpcd).trim();        // Cpcd
       this.Item          = CommonUtil.nullChk(Item).trim();        // Item
       // No parameter is named Filler, so this line reads the field that this() just emptied;
       // there is no setter for Filler either.
       this.Filler        = CommonUtil.nullChk(Filler);        // Filler
       // Mobilid, like Filler, is not trimmed, so surrounding spaces stay in the value written to
       // its 15-wide request slot.
       this.Mobilid       = CommonUtil.nullChk(Mobilid);           // Mobilid
       this.CpinFlag      = CommonUtil.nullChk(CpinFlag).trim();      // CpinFlag
       this.CpinVal       = CommonUtil.nullChk(CpinVal).trim();       // CpinVal
       this.ansimVal      = CommonUtil.nullChk(Ansimval).trim();       // ansimval
       this.sellerNm      = CommonUtil.nullChk(Sellernm).trim();
       this.sellerTel      = CommonUtil.nullChk(Sellertel).trim();

       this.AutoBillFlag  = CommonUtil.nullChk(AutoBillFlag).trim();    // ERS-AutoBillFlag
       this.AutoBillDate  = CommonUtil.nullChk(AutoBillDate).trim();    // ERS-AutoBillDate
       // There is no AutoBillPrdt parameter, so this reads the field this() emptied;
       // setAutoBillPrdt is the only way to give it a value.
       this.AutoBillPrdt  = CommonUtil.nullChk(AutoBillPrdt).trim();
       this.AutoBillKey   = CommonUtil.nullChk(AutoBillKey).trim();    // ERS-AutoBillKey

   }

   /**
    * Returns the length recorded by the most recent getSocketStr call, or 0 if no packet has been
    * built yet.
    */
   public int SocketStrLength(){
      return this.SocketStrLength;
   }
   public String getCipherKey(){
       return this.CipherKey;
    }

   public String getMode(){
      return this.Mode;
   }

   public String getRecordkey() {
      return this.Recordkey;
   }

   public String getMrchid() {
      return this.Mrchid;
   }

   public String getSvcid() {
      return this.Svcid;
   }

   public String getCommid() {
      return this.Commid;
   }
   public String getNo() {
      return this.No;
   }
   public String getSocialno() {
      return this.Socialno;
   }

   public String getTradeid() {
      return this.Tradeid;
   }
   public String getPrdtcd() {
      return this.Prdtcd;
   }
   public String getPrdtnm() {
      return this.Prdtnm;
   }
   public String getPrdtprice() {
      return this.Prdtprice;
   }

   public String getUserid() {
      return this.Userid;
   }
   public String getUsersocialno() {
      return this.Usersocialno;
   }
   public String getReqOpt() {
      return this.ReqOpt;
   }
   public String getEmail() {
      return this.Email;
   }
   public String getUserip() {
      return this.Userip;
   }
   public String getPhoneid() {
      return this.Phoneid;
   }
   public String getSmsval() {
      return this.Smsval;
   }
   public String getEmailflag() {
      return this.Emailflag;
   }
   public String getSmsflag() {
      return this.Smsflag;
   }
   public String getCpcd() {
      return this.Cpcd;
   }
   public String getItem() {
      return this.Item;
   }
   public String getResultcd() {
      return this.Resultcd;
   }
   public String getResultmsg() {
      return this.Resultmsg;
   }
   public String getMobilid() {
      return this.Mobilid;
   }
   public String getActdate() {
      return this.Actdate;
   }
   public String getRemainamt() {
      return this.Remainamt;
   }
   public String getCopyflag() {
      return this.Copyflag;
   }
   public String getErrMsg() {
      return this.ErrMsg;
   }
   public String getFiller() {
      return this.Filler;
   }

   /**
    * Ver fills the first 4 positions of the request and KeySeq the one at offset 5; neither
    * constructor sets a real value, so both must be set here before getSocketStr.
    */
   public void setVer(String tmp) {
      this.Ver = tmp;
   }

   public void setKeySeq(String tmp) {
      this.KeySeq = tmp;
   }

   /**
    * Must be called before getSocketStr or setSocketStr, since both turn this key into bytes for
    * McashSeed.
    */
   public void setCipherKey(String tmp) {
      this.CipherKey = tmp;
   }

   public void setMode(String tmp) {
      this.Mode = tmp;
   }

   public void setRecordkey(String tmp) {
      this.Recordkey = tmp;
   }

   public void setMrchid(String tmp) {
      this.Mrchid = tmp;
   }

   public void setSvcid(String tmp) {
      this.Svcid = tmp;
   }

   public void setCommid(String tmp) {
      this.Commid = tmp;
   }

   public void setTradeid(String tmp) {
      this.Tradeid = tmp;
   }
   public void setPrdtcd(String tmp) {
      this.Prdtcd = tmp;
   }
   public void setPrdtnm(String tmp) {
      this.Prdtnm = tmp;
   }
   public void setPrdtprice(String tmp) {
      this.Prdtprice = tmp;
   }

   public void setUserid(String tmp) {
      this.Userid = tmp;
   }
   public void setUsersocialno(String tmp) {
      this.Usersocialno = tmp;
   }
   public void setReqOpt(String tmp) {
      this.ReqOpt = tmp;
   }
   public void setEmail(String tmp) {
      this.Email = tmp;
   }
   public void setUserip(String tmp) {
      this.Userip = tmp;
   }
   public void setPhoneid(String tmp) {
      this.Phoneid = tmp;
   }
   public void setSmsval(String tmp) {
      this.Smsval = tmp;
   }
   public void setEmailflag(String tmp) {
      // Applies the same "N" fallback and trim as the constructor; the other setters store their
      // argument as given, null included.
      this.Emailflag = CommonUtil.nullChk(tmp, "N").trim();
   }
   public void setSmsflag(String tmp) {
      this.Smsflag = tmp;
   }
   public void setItem(String tmp) {
      this.Item = tmp;
   }
   public void setCpcd(String tmp) {
      this.Cpcd = tmp;
   }

   public void setResultcd(String Resultcd) {
      this.Resultcd = Resultcd;
   }

   public void setResultmsg(String Resultmsg) {
      this.Resultmsg = Resultmsg;
   }

   public void setMobilid(String tmp) {
      this.Mobilid = tmp;
   }

   public void setActdate(String tmp) {
      this.Actdate = tmp;
   }
   public void setRemainamt(String tmp) {
      this.Remainamt = tmp;
   }

   public String getAnsimVal() {
      return ansimVal;
   }

   public void setAnsimVal(String ansimVal) {
      this.ansimVal = ansimVal;
   }

   public String getSellerNm() {
      return sellerNm;
   }

   public void setSellerNm(String sellerNm) {
      this.sellerNm = sellerNm;
   }

   public String getSellerTel() {
      return sellerTel;
   }

   public void setSellerTel(String sellerTel) {
      this.sellerTel = sellerTel;
   }

   public String getAnsimFlag() {
      return ansimFlag;
   }

   public void setAnsimFlag(String ansimFlag) {
      this.ansimFlag = ansimFlag;
   }

   public String getAutoBillFlag() {
      return AutoBillFlag;
   }

   public void setAutoBillFlag(String autoBillFlag) {
      this.AutoBillFlag = autoBillFlag;
   }

   public String getAutoBillDate() {
      return AutoBillDate;
   }

   public void setAutoBillDate(String autoBillDate) {
      this.AutoBillDate = autoBillDate;
   }

   public String getAutoBillPrdt() {
      return AutoBillPrdt;
   }

   public void setAutoBillPrdt(String autoBillPrdt) {
      this.AutoBillPrdt = autoBillPrdt;
   }

   public String getAutoBillKey() {
      return AutoBillKey;
   }

   public void setAutoBillKey(String autoBillKey) {
      this.AutoBillKey = autoBillKey;
   }

   public String getAuthType() {
      return authType;
   }

   public void setAuthType(String authType) {
      this.authType = authType;
   }

   // 송신용 고정길이 패킷 문자열 = String A + String B + ... + String N
   public String getSocketStr(String UserEncode) {
      // Builds the request by appending fields in a fixed order, each passed to makePacketStr with
      // a width. The order and widths form the wire layout: the widths sum to 800, and moving or
      // resizing one field shifts the offset of every later field.
      String szNo          = "";        // 휴대폰 번호
      String szSoc         = "";        // 주민번호 또는 사업자 번호
      String szamt         = "";        // 결제금액
      String szPrdtprice   = "";        // 상품금액
      String sAnsimVal    = "";        // 안심클릭 인증번호
      String sCpinVal     = "";        // CPIN 값입니다.

      // szmakeStr is asked for width 10, fill "0", side "left", and that result, not the raw
      // Prdtprice, is what gets encoded into the amount slot.
      szPrdtprice   = CommonUtil.szmakeStr(this.Prdtprice,10,"0", "left"); // 상품금액을 10자리 왼쪽으로~
      // Five values are encoded under the CipherKey bytes before any text is appended. A null
      // CipherKey throws NullPointerException here, and each encoded result goes into a 32-wide
      // slot.
      szNo          = McashSeed.encodeString(this.No,CipherKey.getBytes());        // 휴대폰 번호
      szSoc         = McashSeed.encodeString(this.Socialno,CipherKey.getBytes());     // 주민번호 또는 사업자 번호
      szamt         = McashSeed.encodeString(szPrdtprice,CipherKey.getBytes());     // 결제금액
      sAnsimVal     = McashSeed.encodeString(this.ansimVal, CipherKey.getBytes());  // 안심클릭 인증번호
      sCpinVal      = McashSeed.encodeString(this.CpinVal,  CipherKey.getBytes());   // CPIN 값입니다.

      StringBuffer strBuffer = new StringBuffer();
      // Ver, CryptGB, KeySeq, CashGB and Mode take widths 4+1+1+2+2, so Recordkey starts at offset
      // 10, Svcid at 30 and Commid at 42.
      strBuffer.append(CommonUtil.makePacketStr (this.Ver                   ,   4 ));
      strBuffer.append(CommonUtil.makePacketStr (this.CryptGB               ,   1 ));
      strBuffer.append(CommonUtil.makePacketStr (this.KeySeq                ,   1 ));
      strBuffer.append(CommonUtil.makePacketStr (this.CashGB                ,   2 ));
      strBuffer.append(CommonUtil.makePacketStr (this.Mode                  ,   2 ));
      strBuffer.append(CommonUtil.makePacketStr (this.Recordkey             ,   20 ));
      strBuffer.append(CommonUtil.makePacketStr (this.Svcid                 ,   12 ));
      strBuffer.append(CommonUtil.makePacketStr (this.Commid                ,   3 ));
      // The encoded phone and social numbers follow Commid at offsets 45 and 77, so Tradeid starts
      // at 109.
      strBuffer.append(CommonUtil.makePacketStr (szNo      			        ,   32 ));
      strBuffer.append(CommonUtil.makePacketStr (szSoc      		        ,   32 ));
      strBuffer.append(CommonUtil.makePacketStr (this.Tradeid               ,   50 ));
      strBuffer.append(CommonUtil.makePacketStr (this.Prdtcd                ,   40 ));
      strBuffer.append(CommonUtil.makePacketStr (this.Prdtnm                ,   50 ));
      // The encoded 10-wide price goes in at offset 249 in place of this.Prdtprice; Userid follows
      // at 281.
      strBuffer.append(CommonUtil.makePacketStr (szamt                      ,   32 )); //암복호화를 해야 되는 데이터
      strBuffer.append(CommonUtil.makePacketStr (this.Userid                ,   50 ));
      // A constant two-character value fills this slot at offset 331, so no setter or argument can
      // change it.
      strBuffer.append(CommonUtil.makePacketStr ("EX"                       ,   2 ));
      strBuffer.append(CommonUtil.makePacketStr (this.ReqOpt                ,   30 ));
      strBuffer.append(CommonUtil.makePacketStr (this.Email                 ,   50 ));
      strBuffer.append(CommonUtil.makePacketStr (this.Userip                ,   20 ));
      strBuffer.append(CommonUtil.makePacketStr (this.Phoneid              ,   15 ));
      strBuffer.append(CommonUtil.makePacketStr (this.Smsval              ,   6 ));
      strBuffer.append(CommonUtil.makePacketStr (this.Emailflag            ,   1 ));
      strBuffer.append(CommonUtil.makePacketStr (this.Smsflag            ,   1 ));
      strBuffer.append(CommonUtil.makePacketStr (this.Cpcd                  ,   20 ));
      strBuffer.append(CommonUtil.makePacketStr (this.Item           	,   8 ));
      strBuffer.append(CommonUtil.makePacketStr (this.Mobilid            ,   15 ));
      strBuffer.append(CommonUtil.makePacketStr (this.sellerNm              ,   50 ));
      strBuffer.append(CommonUtil.makePacketStr (this.sellerTel            ,   15 ));
      // The encoded ansimVal sits at offset 564, followed by CpinFlag at 596 and the encoded
      // CpinVal at 597.
      strBuffer.append(CommonUtil.makePacketStr (sAnsimVal            ,   32 )); //암복호화를 해야 되는 데이터
      strBuffer.append(CommonUtil.makePacketStr (this.CpinFlag            ,   1 ));
      strBuffer.append(CommonUtil.makePacketStr (sCpinVal            ,   32 )); //암복호화를 해야 되는 데이터

      // The four AutoBill fields take 1+15+8+30 = 54 positions, from offset 629 up to 683.
      strBuffer.append(CommonUtil.makePacketStr (this.AutoBillFlag         ,   1 ));
      strBuffer.append(CommonUtil.makePacketStr (this.AutoBillKey           ,   15 ));
      strBuffer.append(CommonUtil.makePacketStr (this.AutoBillDate         ,   8 ));
      strBuffer.append(CommonUtil.makePacketStr (this.AutoBillPrdt         ,   30 ));

      // Filler holds 116 positions from offset 683 and agreeYn the last one at 799, giving 800 in
      // all. agreeYn has no setter or constructor argument, so it stays as the no-argument
      // constructor left it.
      strBuffer.append(CommonUtil.makePacketStr (this.Filler                ,   116 ));
      strBuffer.append(CommonUtil.makePacketStr (this.agreeYn                ,  1 ));
      // The length is measured with CommonUtil.strLength rather than String.length and kept for
      // SocketStrLength(); the buffer is converted to a string once for this and again for the
      // return.
      SocketStrLength = CommonUtil.strLength(strBuffer.toString());
      return strBuffer.toString();
   }

   // 수신 패킷을 고정길이 필드로 분해
   public String setSocketStr(String tmp, String serverEncode) {
      // Parses a reply by byte offset. The text is first converted to EUC-KR bytes, so a two-byte
      // Korean character takes two positions. count advances by each field's width, and the reads
      // need 383 bytes in all. A shorter input throws inside the try, which returns "-1", and any
      // fields already read stay overwritten. Success returns "0000".
      int count = 0;
      byte [] bt;

      try {
         bt = tmp.getBytes("EUC-KR");
         String szPrdtprice="";
         String szAmt="";

         // Every slice except Resultmsg is turned back into text with the platform default
         // charset, not EUC-KR, so non-ASCII bytes in those slices depend on the JVM default.
         this.Ver                     = CommonUtil.trim((new String (bt ,count          , 4)));
         count += 4;
         this.CryptGB                 = CommonUtil.trim((new String (bt ,count          , 1)));
         count += 1;
         this.KeySeq                  = CommonUtil.trim((new String (bt ,count          , 1)));
         count += 1;

         this.CashGB                 = CommonUtil.trim((new String (bt ,count          , 2))); // 결제수단
         count += 2;
         this.Mode                 = CommonUtil.trim((new String (bt ,count          , 2)));
         count += 2;
         this.Recordkey             = CommonUtil.trim((new String (bt ,count          , 20)));
         count += 20;
         this.Svcid               = CommonUtil.trim((new String (bt ,count          , 12)));
         count += 12;
         this.Commid               = CommonUtil.trim((new String (bt ,count          , 3)));
         count += 3;
         // The reply layout differs from the request: Tradeid follows Commid directly at offset
         // 45, with no phone or social number, product code or name before it.
         this.Tradeid               = CommonUtil.trim((new String (bt  ,count         , 50)));
         count += 50;
         // The 32 bytes at offset 95 are kept as read, without trim, and passed to the decoder.
         szPrdtprice               = new String (bt  ,count                     , 32);//암호화 데이터는 String 으로 처리
         count += 32;
         // Decoding uses the same CipherKey as the request. parseInt then normalizes the number: a
         // decoded "0000005000" becomes 5000 and is stored as "5000". Empty, non-numeric or
         // out-of-range text throws NumberFormatException, which is caught below, and Prdtprice
         // keeps its old value.
         szAmt         = McashSeed.decodeString(szPrdtprice, this.CipherKey.getBytes()).trim();
         this.Prdtprice      = String.valueOf(Integer.parseInt(szAmt));
         this.Emailflag      =CommonUtil.trim((new String (bt  ,count             , 1)));
         count += 1;
         this.Item      =CommonUtil.trim((new String (bt  ,count             , 8)));
         count += 8;

         // Resultcd is 4 bytes at offset 136; the 100-byte Resultmsg follows at 140.
         this.Resultcd                 = CommonUtil.trim((new String(bt  ,count           , 4)));
         count += 4;
         // Only Resultmsg is decoded with serverEncode. An unknown charset name throws
         // UnsupportedEncodingException, which also ends in "-1".
         this.Resultmsg                 = CommonUtil.trim((new String(bt  ,count          , 100, serverEncode)));
         count += 100;
         this.Phoneid                  = CommonUtil.trim((new String(bt  ,count          , 15)));
         count += 15;
         // Smsval at offset 255 is stored without trim, so any padding in its 6 bytes stays in the
         // value.
         this.Smsval                   = new String (bt ,count       , 6);
         count += 6;
         this.Mobilid                  = CommonUtil.trim((new String(bt  ,count          , 15)));
         count += 15;
         // Actdate takes 14 bytes at offset 276, and Remainamt 10 bytes at 290.
         this.Actdate                  = CommonUtil.trim((new String(bt  ,count          , 14)));
         count += 14;
         this.Remainamt               = CommonUtil.trim((new String(bt  ,count          , 10)));
         count += 10;
         this.Copyflag                 = CommonUtil.trim((new String(bt  ,count        , 1)));
         count += 1;
         this.Safeguard                 = CommonUtil.trim((new String(bt  ,count          , 1)));
         count += 1;
         this.ansimFlag                 = CommonUtil.trim((new String(bt  ,count         , 1)));
         count += 1;
         // The AutoBillKey read at offset 303 replaces whatever value the request carried.
         this.AutoBillKey               = CommonUtil.trim((new String(bt  ,count          , 15)));
         count += 15;

         this.authType               = CommonUtil.trim((new String(bt  ,count          , 1)));
         count += 1;

         // notAgreeYn is the byte at offset 319, so count reaches 320 here before the 43 skipped
         // filler bytes.
         this.notAgreeYn                 = CommonUtil.trim((new String(bt  ,count          , 1)));
         count += 1;
         // FILLER
         count = count + 43;
         
         // ezKey is read from offsets 363 to 382. This is the last read, so input of exactly 383
         // bytes parses and longer input is accepted with its extra bytes ignored.
         this.ezKey = CommonUtil.trim((new String(bt  ,count          , 20)));
         count += 20;

         return "0000";
      } catch (Exception e) {
         // Every failure is printed to standard output with the exception text and reported only
         // through the "-1" return value; nothing is rethrown.
         System.out.println("MCASH-Error = setSocketStr(UserEncode) " + e.toString());
         return "-1";
      }
   }
   /**
    * Safeguard is filled from offset 301 of a reply; the request packet does not carry it.
    */
   public String getSafeguard() {
      return this.Safeguard;
   }
   public void setSafeguard(String safeguard) {
      this.Safeguard = safeguard;
   }
   public String getCashGB() {
      return this.CashGB;
   }
   public void setCashGB(String cashGB) {
      this.CashGB = cashGB;
   }
   public String getCpinVal() {
      return CpinVal;
   }
   public void setCpinVal(String cpinVal) {
      CpinVal = cpinVal;
   }
   public String getCpinFlag() {
      return CpinFlag;
   }
   public void setCpinFlag(String cpinFlag) {
      CpinFlag = cpinFlag;
   }
   /**
    * notAgreeYn comes only from a parsed reply or this setter and is not written into the request
    * packet.
    */
   public String getNotAgreeYn() {
      return notAgreeYn;
   }
   public void setNotAgreeYn(String notAgreeYn) {
      this.notAgreeYn = notAgreeYn;
   }
   /**
    * Empty until a reply has been parsed or setEzKey is called.
    */
   public String getEzKey() {
      return ezKey;
   }
   public void setEzKey(String ezKey) {
      this.ezKey = ezKey;
   }
}
