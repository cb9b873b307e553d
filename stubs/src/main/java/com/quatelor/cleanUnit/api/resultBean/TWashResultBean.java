// Stand-in for the wash order bean of the order service: one t_wash row, the columns that the wash
// export reads.
package com.quatelor.cleanUnit.api.resultBean;

public class TWashResultBean {

	private Integer id;
	private String sn;
	private String name;
	private String mobile;
	private String orgname;
	private String model;
	private String address;
	private String washaddress;
	private Integer status;
	private Integer createtype;
	private Integer sharetime;
	private Integer assumpsittime;
	private Integer allottime;
	private Integer washtime;
	private Integer confirmtime;
	private String localaddress;
	private Integer createtime;
	private String storename;
	private Integer respond;
	private Integer service;
	private Integer effect;
	private String respondtag;
	private String servicetag;
	private String effecttag;
	private String workermanname;
	private String allotname;
	private Integer goodcomment;
	private Integer commenttime;
	private String evaluateupdatename;
	private Integer callbackstatus;
	private String callbackremark;
	private Integer logstatus;
	private Integer isfirst;
	private String orgoid;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getOrgname() {
		return orgname;
	}

	public void setOrgname(String orgname) {
		this.orgname = orgname;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getWashaddress() {
		return washaddress;
	}

	public void setWashaddress(String washaddress) {
		this.washaddress = washaddress;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getCreatetype() {
		return createtype;
	}

	public void setCreatetype(Integer createtype) {
		this.createtype = createtype;
	}

	public Integer getSharetime() {
		return sharetime;
	}

	public void setSharetime(Integer sharetime) {
		this.sharetime = sharetime;
	}

	public Integer getAssumpsittime() {
		return assumpsittime;
	}

	public void setAssumpsittime(Integer assumpsittime) {
		this.assumpsittime = assumpsittime;
	}

	public Integer getAllottime() {
		return allottime;
	}

	public void setAllottime(Integer allottime) {
		this.allottime = allottime;
	}

	public Integer getWashtime() {
		return washtime;
	}

	public void setWashtime(Integer washtime) {
		this.washtime = washtime;
	}

	public Integer getConfirmtime() {
		return confirmtime;
	}

	public void setConfirmtime(Integer confirmtime) {
		this.confirmtime = confirmtime;
	}

	public String getLocaladdress() {
		return localaddress;
	}

	public void setLocaladdress(String localaddress) {
		this.localaddress = localaddress;
	}

	public Integer getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Integer createtime) {
		this.createtime = createtime;
	}

	public String getStorename() {
		return storename;
	}

	public void setStorename(String storename) {
		this.storename = storename;
	}

	public Integer getRespond() {
		return respond;
	}

	public void setRespond(Integer respond) {
		this.respond = respond;
	}

	public Integer getService() {
		return service;
	}

	public void setService(Integer service) {
		this.service = service;
	}

	public Integer getEffect() {
		return effect;
	}

	public void setEffect(Integer effect) {
		this.effect = effect;
	}

	public String getRespondtag() {
		return respondtag;
	}

	public void setRespondtag(String respondtag) {
		this.respondtag = respondtag;
	}

	public String getServicetag() {
		return servicetag;
	}

	public void setServicetag(String servicetag) {
		this.servicetag = servicetag;
	}

	public String getEffecttag() {
		return effecttag;
	}

	public void setEffecttag(String effecttag) {
		this.effecttag = effecttag;
	}

	public String getWorkermanname() {
		return workermanname;
	}

	public void setWorkermanname(String workermanname) {
		this.workermanname = workermanname;
	}

	public String getAllotname() {
		return allotname;
	}

	public void setAllotname(String allotname) {
		this.allotname = allotname;
	}

	public Integer getGoodcomment() {
		return goodcomment;
	}

	public void setGoodcomment(Integer goodcomment) {
		this.goodcomment = goodcomment;
	}

	public Integer getCommenttime() {
		return commenttime;
	}

	public void setCommenttime(Integer commenttime) {
		this.commenttime = commenttime;
	}

	public String getEvaluateupdatename() {
		return evaluateupdatename;
	}

	public void setEvaluateupdatename(String evaluateupdatename) {
		this.evaluateupdatename = evaluateupdatename;
	}

	public Integer getCallbackstatus() {
		return callbackstatus;
	}

	public void setCallbackstatus(Integer callbackstatus) {
		this.callbackstatus = callbackstatus;
	}

	public String getCallbackremark() {
		return callbackremark;
	}

	public void setCallbackremark(String callbackremark) {
		this.callbackremark = callbackremark;
	}

	public Integer getLogstatus() {
		return logstatus;
	}

	public void setLogstatus(Integer logstatus) {
		this.logstatus = logstatus;
	}

	public Integer getIsfirst() {
		return isfirst;
	}

	public void setIsfirst(Integer isfirst) {
		this.isfirst = isfirst;
	}

	public String getOrgoid() {
		return orgoid;
	}

	public void setOrgoid(String orgoid) {
		this.orgoid = orgoid;
	}
}
