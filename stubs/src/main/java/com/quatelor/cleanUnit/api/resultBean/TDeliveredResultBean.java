// Stand-in for the delivered order bean of the order service: one t_delivered row, the columns that
// the delivered export reads.
package com.quatelor.cleanUnit.api.resultBean;

public class TDeliveredResultBean {

	private Integer id;
	private String sn;
	private Integer isgive;
	private Integer status;
	private Integer comment;
	private String name;
	private String mobile;
	private String address;
	private Integer fetchtime;
	private Integer expecttime;
	private Integer confirmtime;
	private Integer transporttime;
	private String remarks;
	private Integer createtime;
	private Integer confirmmethod;
	private Integer confirmtype;
	private Integer amount;
	private String storename;
	private String orgname;
	private Integer guide;
	private Integer product;
	private Integer delivery;
	private String guidetag;
	private String producttag;
	private String deliverytag;
	private String salesname;
	private Integer goodcomment;
	private String evaluateupdatename;
	private Integer commenttime;
	private Integer callbackstatus;
	private String callbackremark;
	private Integer logstatus;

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

	public Integer getIsgive() {
		return isgive;
	}

	public void setIsgive(Integer isgive) {
		this.isgive = isgive;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getComment() {
		return comment;
	}

	public void setComment(Integer comment) {
		this.comment = comment;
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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Integer getFetchtime() {
		return fetchtime;
	}

	public void setFetchtime(Integer fetchtime) {
		this.fetchtime = fetchtime;
	}

	public Integer getExpecttime() {
		return expecttime;
	}

	public void setExpecttime(Integer expecttime) {
		this.expecttime = expecttime;
	}

	public Integer getConfirmtime() {
		return confirmtime;
	}

	public void setConfirmtime(Integer confirmtime) {
		this.confirmtime = confirmtime;
	}

	public Integer getTransporttime() {
		return transporttime;
	}

	public void setTransporttime(Integer transporttime) {
		this.transporttime = transporttime;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public Integer getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Integer createtime) {
		this.createtime = createtime;
	}

	public Integer getConfirmmethod() {
		return confirmmethod;
	}

	public void setConfirmmethod(Integer confirmmethod) {
		this.confirmmethod = confirmmethod;
	}

	public Integer getConfirmtype() {
		return confirmtype;
	}

	public void setConfirmtype(Integer confirmtype) {
		this.confirmtype = confirmtype;
	}

	public Integer getAmount() {
		return amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public String getStorename() {
		return storename;
	}

	public void setStorename(String storename) {
		this.storename = storename;
	}

	public String getOrgname() {
		return orgname;
	}

	public void setOrgname(String orgname) {
		this.orgname = orgname;
	}

	public Integer getGuide() {
		return guide;
	}

	public void setGuide(Integer guide) {
		this.guide = guide;
	}

	public Integer getProduct() {
		return product;
	}

	public void setProduct(Integer product) {
		this.product = product;
	}

	public Integer getDelivery() {
		return delivery;
	}

	public void setDelivery(Integer delivery) {
		this.delivery = delivery;
	}

	public String getGuidetag() {
		return guidetag;
	}

	public void setGuidetag(String guidetag) {
		this.guidetag = guidetag;
	}

	public String getProducttag() {
		return producttag;
	}

	public void setProducttag(String producttag) {
		this.producttag = producttag;
	}

	public String getDeliverytag() {
		return deliverytag;
	}

	public void setDeliverytag(String deliverytag) {
		this.deliverytag = deliverytag;
	}

	public String getSalesname() {
		return salesname;
	}

	public void setSalesname(String salesname) {
		this.salesname = salesname;
	}

	public Integer getGoodcomment() {
		return goodcomment;
	}

	public void setGoodcomment(Integer goodcomment) {
		this.goodcomment = goodcomment;
	}

	public String getEvaluateupdatename() {
		return evaluateupdatename;
	}

	public void setEvaluateupdatename(String evaluateupdatename) {
		this.evaluateupdatename = evaluateupdatename;
	}

	public Integer getCommenttime() {
		return commenttime;
	}

	public void setCommenttime(Integer commenttime) {
		this.commenttime = commenttime;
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
}
