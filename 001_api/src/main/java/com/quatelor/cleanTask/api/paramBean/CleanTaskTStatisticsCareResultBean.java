/*
 * Carries one computed care statistics row from the queries to storage. CleanTaskTStatisticsMapper
 * returns rows of this type, and TStatisticsCare extends it with ranking and statisticstype for
 * the fifteen period tables. The getter/setter pairs matter beyond plain access, because
 * TStatisticsCareSqlProvider turns every bean property here into an insert column named exactly
 * like the property. All figures are boxed types, so a figure can stay null, and the insert binds
 * it as a null parameter.
 */
package com.quatelor.cleanTask.api.paramBean;

/**
 * One row of the care statistics: a dealer (orgno), store (storeno) or staff member (salesno) in one
 * period (countdate), with its delivered and wash figures, the trend codes against the previous
 * period and the national figures of the same period.
 */
public class CleanTaskTStatisticsCareResultBean {

	/**
	 * Which of the three keys a row fills is decided by the query that built it, since this bean
	 * accepts any combination. Each key is stored as a column with its own name.
	 */
	private String orgno;
	private String storeno;
	private String salesno;
	/**
	 * The period is kept exactly as the text the queries return, because nothing here parses or
	 * checks it. Any ordering of periods done on this value is therefore a string ordering.
	 */
	private String countdate;
	/**
	 * Province, city and region are plain text carried through to columns of the same names, with
	 * no lookup done in this bean.
	 */
	private String province;
	private String city;
	private String region;
	/**
	 * Whole-number figures start here. Because they are Integer, an unset figure is null, and
	 * unboxing it for arithmetic throws NullPointerException, so check for null before adding or
	 * dividing.
	 */
	private Integer transactionentry;
	private Integer deliveredservenum;
	private Integer washservenum;
	private Integer washevaluatenum;
	private Integer washforservicenum;
	private Integer washgoodreputaionnum;
	private Integer responseallnum;
	private Integer serviceallnum;
	private Integer effectallnum;
	/**
	 * These sit among the Integer properties, so whatever they hold is stored as a whole number
	 * and never as a fraction.
	 */
	private Integer comparedwiththesamevalue;
	private Integer sequentialentryrate;
	private Integer tdeliveredservicenum;
	private Integer tdeliveredservicerate;
	private Integer twashcleannum;
	private Integer twashcleanrate;
	private Integer twashcleangoodrate;
	/**
	 * Rates and ratios from here on are Double. A null rate and 0.0 stay distinct in the stored
	 * row.
	 */
	private Double transactionentryrate;
	/**
	 * This has the same name and type as TNewGuestEntryFormRelated.inputthetarget. That mapper
	 * reads an unfilled target as 0, and the statistics take 0 to mean no target.
	 */
	private Double inputthetarget;
	private Double deliveredevaluaterate;
	private Double washevaluaterate;
	private Double washgoodreputaionrate;
	private Double washsiteevaluaterate;
	private Double response;
	private Double service;
	private Double effect;
	private Double responsegoodreputaionrate;
	private Double servicegoodreputaionrate;
	private Double effectgoodreputaionrate;
	private Double washuserevaluaterate;
	private Double washuserselfevaluaterate;
	private Double washcallbackevaluaterate;
	private Double washcallbackgoodreputionrate;
	private Double washuserinviteevaluaterate;
	/**
	 * National figures. selectTdeliveredDataCountry and selectTwashDataCountry return this same
	 * type, one row per period, which gives these six properties their values.
	 */
	private Double transactionentryratecountry;
	private Double deliveredevaluateratecountry;
	private Double deliveredgoodreputaionratecountry;
	private Double storeservicegoodreputaionratecountry;
	private Double washevaluateratecountry;
	/**
	 * Declaration order has no meaning for storage. The insert names each column next to its
	 * value, and it takes both in a single pass over the properties.
	 */
	private Double washgoodreputaionratecountry;

	/**
	 * Introspector derives the property name orgno from this getter. The insert then uses that
	 * name as the column and as #{row.orgno}, so renaming a getter renames the column in every
	 * statistics table.
	 */
	public String getOrgno() {
		return orgno;
	}

	public void setOrgno(String orgno) {
		this.orgno = orgno;
	}

	public String getStoreno() {
		return storeno;
	}

	public void setStoreno(String storeno) {
		this.storeno = storeno;
	}

	public String getSalesno() {
		return salesno;
	}

	public void setSalesno(String salesno) {
		this.salesno = salesno;
	}

	public String getCountdate() {
		return countdate;
	}

	public void setCountdate(String countdate) {
		this.countdate = countdate;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public Integer getTransactionentry() {
		return transactionentry;
	}

	public void setTransactionentry(Integer transactionentry) {
		this.transactionentry = transactionentry;
	}

	public Integer getDeliveredservenum() {
		return deliveredservenum;
	}

	public void setDeliveredservenum(Integer deliveredservenum) {
		this.deliveredservenum = deliveredservenum;
	}

	public Integer getWashservenum() {
		return washservenum;
	}

	public void setWashservenum(Integer washservenum) {
		this.washservenum = washservenum;
	}

	public Integer getWashevaluatenum() {
		return washevaluatenum;
	}

	public void setWashevaluatenum(Integer washevaluatenum) {
		this.washevaluatenum = washevaluatenum;
	}

	public Integer getWashforservicenum() {
		return washforservicenum;
	}

	public void setWashforservicenum(Integer washforservicenum) {
		this.washforservicenum = washforservicenum;
	}

	public Integer getWashgoodreputaionnum() {
		return washgoodreputaionnum;
	}

	public void setWashgoodreputaionnum(Integer washgoodreputaionnum) {
		this.washgoodreputaionnum = washgoodreputaionnum;
	}

	public Integer getResponseallnum() {
		return responseallnum;
	}

	public void setResponseallnum(Integer responseallnum) {
		this.responseallnum = responseallnum;
	}

	public Integer getServiceallnum() {
		return serviceallnum;
	}

	public void setServiceallnum(Integer serviceallnum) {
		this.serviceallnum = serviceallnum;
	}

	public Integer getEffectallnum() {
		return effectallnum;
	}

	public void setEffectallnum(Integer effectallnum) {
		this.effectallnum = effectallnum;
	}

	public Integer getComparedwiththesamevalue() {
		return comparedwiththesamevalue;
	}

	public void setComparedwiththesamevalue(Integer comparedwiththesamevalue) {
		this.comparedwiththesamevalue = comparedwiththesamevalue;
	}

	public Integer getSequentialentryrate() {
		return sequentialentryrate;
	}

	public void setSequentialentryrate(Integer sequentialentryrate) {
		this.sequentialentryrate = sequentialentryrate;
	}

	/**
	 * Introspector drops "get" and lower-cases the first letter, so getTdeliveredservicenum gives
	 * the property and column tdeliveredservicenum.
	 */
	public Integer getTdeliveredservicenum() {
		return tdeliveredservicenum;
	}

	public void setTdeliveredservicenum(Integer tdeliveredservicenum) {
		this.tdeliveredservicenum = tdeliveredservicenum;
	}

	public Integer getTdeliveredservicerate() {
		return tdeliveredservicerate;
	}

	public void setTdeliveredservicerate(Integer tdeliveredservicerate) {
		this.tdeliveredservicerate = tdeliveredservicerate;
	}

	public Integer getTwashcleannum() {
		return twashcleannum;
	}

	public void setTwashcleannum(Integer twashcleannum) {
		this.twashcleannum = twashcleannum;
	}

	public Integer getTwashcleanrate() {
		return twashcleanrate;
	}

	public void setTwashcleanrate(Integer twashcleanrate) {
		this.twashcleanrate = twashcleanrate;
	}

	public Integer getTwashcleangoodrate() {
		return twashcleangoodrate;
	}

	public void setTwashcleangoodrate(Integer twashcleangoodrate) {
		this.twashcleangoodrate = twashcleangoodrate;
	}

	public Double getTransactionentryrate() {
		return transactionentryrate;
	}

	public void setTransactionentryrate(Double transactionentryrate) {
		this.transactionentryrate = transactionentryrate;
	}

	public Double getInputthetarget() {
		return inputthetarget;
	}

	public void setInputthetarget(Double inputthetarget) {
		this.inputthetarget = inputthetarget;
	}

	public Double getDeliveredevaluaterate() {
		return deliveredevaluaterate;
	}

	public void setDeliveredevaluaterate(Double deliveredevaluaterate) {
		this.deliveredevaluaterate = deliveredevaluaterate;
	}

	public Double getWashevaluaterate() {
		return washevaluaterate;
	}

	public void setWashevaluaterate(Double washevaluaterate) {
		this.washevaluaterate = washevaluaterate;
	}

	public Double getWashgoodreputaionrate() {
		return washgoodreputaionrate;
	}

	public void setWashgoodreputaionrate(Double washgoodreputaionrate) {
		this.washgoodreputaionrate = washgoodreputaionrate;
	}

	public Double getWashsiteevaluaterate() {
		return washsiteevaluaterate;
	}

	public void setWashsiteevaluaterate(Double washsiteevaluaterate) {
		this.washsiteevaluaterate = washsiteevaluaterate;
	}

	public Double getResponse() {
		return response;
	}

	public void setResponse(Double response) {
		this.response = response;
	}

	public Double getService() {
		return service;
	}

	public void setService(Double service) {
		this.service = service;
	}

	public Double getEffect() {
		return effect;
	}

	public void setEffect(Double effect) {
		this.effect = effect;
	}

	public Double getResponsegoodreputaionrate() {
		return responsegoodreputaionrate;
	}

	public void setResponsegoodreputaionrate(Double responsegoodreputaionrate) {
		this.responsegoodreputaionrate = responsegoodreputaionrate;
	}

	public Double getServicegoodreputaionrate() {
		return servicegoodreputaionrate;
	}

	public void setServicegoodreputaionrate(Double servicegoodreputaionrate) {
		this.servicegoodreputaionrate = servicegoodreputaionrate;
	}

	public Double getEffectgoodreputaionrate() {
		return effectgoodreputaionrate;
	}

	public void setEffectgoodreputaionrate(Double effectgoodreputaionrate) {
		this.effectgoodreputaionrate = effectgoodreputaionrate;
	}

	public Double getWashuserevaluaterate() {
		return washuserevaluaterate;
	}

	public void setWashuserevaluaterate(Double washuserevaluaterate) {
		this.washuserevaluaterate = washuserevaluaterate;
	}

	public Double getWashuserselfevaluaterate() {
		return washuserselfevaluaterate;
	}

	public void setWashuserselfevaluaterate(Double washuserselfevaluaterate) {
		this.washuserselfevaluaterate = washuserselfevaluaterate;
	}

	public Double getWashcallbackevaluaterate() {
		return washcallbackevaluaterate;
	}

	public void setWashcallbackevaluaterate(Double washcallbackevaluaterate) {
		this.washcallbackevaluaterate = washcallbackevaluaterate;
	}

	/**
	 * The insert uses this getter's spelling as the column name. The table column has to match it
	 * exactly, even though the neighbouring rate names are spelled differently.
	 */
	public Double getWashcallbackgoodreputionrate() {
		return washcallbackgoodreputionrate;
	}

	public void setWashcallbackgoodreputionrate(Double washcallbackgoodreputionrate) {
		this.washcallbackgoodreputionrate = washcallbackgoodreputionrate;
	}

	public Double getWashuserinviteevaluaterate() {
		return washuserinviteevaluaterate;
	}

	public void setWashuserinviteevaluaterate(Double washuserinviteevaluaterate) {
		this.washuserinviteevaluaterate = washuserinviteevaluaterate;
	}

	public Double getTransactionentryratecountry() {
		return transactionentryratecountry;
	}

	public void setTransactionentryratecountry(Double transactionentryratecountry) {
		this.transactionentryratecountry = transactionentryratecountry;
	}

	public Double getDeliveredevaluateratecountry() {
		return deliveredevaluateratecountry;
	}

	public void setDeliveredevaluateratecountry(Double deliveredevaluateratecountry) {
		this.deliveredevaluateratecountry = deliveredevaluateratecountry;
	}

	public Double getDeliveredgoodreputaionratecountry() {
		return deliveredgoodreputaionratecountry;
	}

	public void setDeliveredgoodreputaionratecountry(Double deliveredgoodreputaionratecountry) {
		this.deliveredgoodreputaionratecountry = deliveredgoodreputaionratecountry;
	}

	public Double getStoreservicegoodreputaionratecountry() {
		return storeservicegoodreputaionratecountry;
	}

	public void setStoreservicegoodreputaionratecountry(Double storeservicegoodreputaionratecountry) {
		this.storeservicegoodreputaionratecountry = storeservicegoodreputaionratecountry;
	}

	public Double getWashevaluateratecountry() {
		return washevaluateratecountry;
	}

	public void setWashevaluateratecountry(Double washevaluateratecountry) {
		this.washevaluateratecountry = washevaluateratecountry;
	}

	public Double getWashgoodreputaionratecountry() {
		return washgoodreputaionratecountry;
	}

	public void setWashgoodreputaionratecountry(Double washgoodreputaionratecountry) {
		this.washgoodreputaionratecountry = washgoodreputaionratecountry;
	}
}
