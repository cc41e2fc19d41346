/*
 * Describes one room entry in a room list: room and machine ids, the doll on offer with its price
 * and image, the ids sid1, sid2 and game_sid, audience and anchor data, and scheduling times.
 * Public fields are read and written directly, and the private ones go through getters and
 * setters. isAdvanceNotice and isGaming derive flags from status and restoreStatus, and toString
 * prints most fields for logging.
 */
package com.talrera.bean.other;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 房间条目实体类
 */
public class WaWaListInfo implements Serializable {

	private static final long serialVersionUID = 6676578531569582603L;

	public long bajiLeftTime; // 说明八戒的时间
	public String flow;       // 说明流水
	public int dollId;
	public String machineId;
	public int fromType;      // 说明 进入房间的来源类型

	public String catchType;
	public String roomId;
	private String sid2;
	public int score;       // 说明 娃娃积分
	public int tradingNum;  // 说明 交易抓中次数
	/**
	 * price, dollName, dollImage, sid1, orderd and audience start as "0" or "", so their getters
	 * return non-null unless a setter stores null; sid2, game_sid and cover have no default and
	 * may be null.
	 */
	private String price = "0";
	private String dollName = "";
	private String dollImage = "";
	private String sid1 = "";
	/**
	 * The default 0 makes isAdvanceNotice true for a freshly built entry.
	 */
	private int status; // 房间状态 0 预告
	private String orderd = "";
	private String audience = "0";
	private String game_sid;
	private String cover;
	@Deprecated
	private boolean isStart = false; //开播状态(废弃字段)
	public String roomName;   // 说明 房间名称
	public String sceneId;    // 说明 场景 ID
	public String orderId;    // 说明 订单 ID
	public boolean autoStart; // 说明 是否自动启动
	public long startTime;    // 说明 开始时间
	/**
	 * When parsed with Gson, a JSON key of either roomImg or roomImage fills this field;
	 * serializing writes it as roomImg.
	 */
	@SerializedName(alternate = "roomImage", value = "roomImg")
	public String roomImg;    // 说明 房间图片
	public int roomFirstCatchShareAwardNumber;
	public int subscribeStatus;               // 说明 预约状态
	public String anchorImage;                // 说明 主播图片
	public String audienceNum;                // 说明 观众数量
	@Deprecated
	public int restoreStatus;                 // 说明 游戏状态
	public String anchorId;                     // 说明 主播 id
    public String logFlow;//客户端埋点上传的trace
    public String dollDescImages;//玩法图集

	/**
	 * 返回是否为预告
	 */
	public boolean isAdvanceNotice() {
		return status == 0;
	}

	/**
	 * 返回是否开播
	 */
	public boolean isStart() {
		// Returns the deprecated flag, changed only through setStart and false by default.
		return isStart;
	}

	public String getAudience() {
		return audience;
	}

	public String getCover() {
		return cover;
	}

	public int getDollId() {
		return dollId;
	}

	public String getDollImage() {
		return dollImage;
	}

	public String getDollName() {
		return dollName;
	}

	public String getGame_sid() {
		return game_sid;
	}

	public String getMachineId() {
		return machineId;
	}

	public String getOrderd() {
		return orderd;
	}

	public String getPrice() {
		return price;
	}

	public String getRoomId() {
		return roomId;
	}

	public String getSid1() {
		return sid1;
	}

	public String getSid2() {
		return sid2;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * 返回是否为游戏中
	 */
	public boolean isGaming() {
		// Only the values 3 and 667 count; any other value, including the default 0, gives false.
		return restoreStatus == 3 || restoreStatus == 667;
	}

	public void setAudience(String audience) {
		this.audience = audience;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public void setDollId(int dollId) {
		this.dollId = dollId;
	}

	public void setDollImage(String dollImage) {
		this.dollImage = dollImage;
	}

	public void setDollName(String dollName) {
		this.dollName = dollName;
	}

	public void setGame_sid(String game_sid) {
		this.game_sid = game_sid;
	}

	public void setMachineId(String machineId) {
		this.machineId = machineId;
	}

	public void setOrderd(String orderd) {
		this.orderd = orderd;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	public void setSid1(String sid1) {
		this.sid1 = sid1;
	}

	public void setSid2(String sid2) {
		this.sid2 = sid2;
	}

	public void setStart(boolean isStart) {
		this.isStart = isStart;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	@Override
	public String toString() {
		// Leaves out bajiLeftTime, fromType, tradingNum, orderId, autoStart, restoreStatus and
		// logFlow.
		return "WaWaListInfo{" + "catchType='" + catchType + '\'' + ", roomId='" + roomId + '\'' + ", dollId=" + dollId + ", price='" + price + '\'' + ", dollName='" + dollName + '\'' + ", dollImage='" + dollImage + '\'' + ", sid1='" + sid1 + '\'' + ", sid2='" + sid2 + '\'' + ", game_sid='" + game_sid + '\'' + ", status="
				+ status + ", orderd='" + orderd + '\'' + ", audience='" + audience + '\'' + ", machineId='" + machineId + '\'' + ", cover='" + cover + '\'' + ", isStart=" + isStart + ", roomName='" + roomName + '\'' + ", roomImg='" + roomImg + '\'' + ", roomFirstCatchShareAwardNumber=" + roomFirstCatchShareAwardNumber + ", startTime=" + startTime
				+ ", flow='" + flow + '\'' + ", dollDescImages='" + dollDescImages + '\'' + ", sceneId='" + sceneId + '\'' + ", subscribeStatus=" + subscribeStatus + ", anchorImage='" + anchorImage + '\'' + ", audienceNum='" + audienceNum + '\'' + ", score=" + score + ", anchorId='" + anchorId + '\'' + '}';
	}
}
