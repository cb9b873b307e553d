-- The tables of the cleaning task service, created at start when missing. Times are Unix seconds.

-- Orders, searched by the order service stand-ins and read by the statistics queries.
CREATE TABLE IF NOT EXISTS t_wash (
  id INT AUTO_INCREMENT PRIMARY KEY,
  sn VARCHAR(64), name VARCHAR(64), mobile VARCHAR(32), orgname VARCHAR(128), model VARCHAR(64),
  address VARCHAR(255), washaddress VARCHAR(255), localaddress VARCHAR(255), storename VARCHAR(128),
  status INT NOT NULL DEFAULT 0, createtype INT NOT NULL DEFAULT 0, isfirst INT NOT NULL DEFAULT 0,
  createtime INT NOT NULL DEFAULT 0, sharetime INT NOT NULL DEFAULT 0, assumpsittime INT NOT NULL DEFAULT 0,
  allottime INT NOT NULL DEFAULT 0, washtime INT NOT NULL DEFAULT 0, confirmtime INT NOT NULL DEFAULT 0,
  commenttime INT NOT NULL DEFAULT 0,
  respond INT NOT NULL DEFAULT 0, service INT NOT NULL DEFAULT 0, effect INT NOT NULL DEFAULT 0,
  respondtag VARCHAR(255), servicetag VARCHAR(255), effecttag VARCHAR(255), goodcomment INT NOT NULL DEFAULT 0,
  evaluateupdatename VARCHAR(64) NOT NULL DEFAULT '0', callbackstatus INT NOT NULL DEFAULT 0,
  callbackremark VARCHAR(255), logstatus INT NOT NULL DEFAULT 0,
  workermanname VARCHAR(64), allotname VARCHAR(64),
  orgoid VARCHAR(64), storeno VARCHAR(64), salesno VARCHAR(64), allotno VARCHAR(64), workermanno VARCHAR(64),
  isdel INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS t_delivered (
  id INT AUTO_INCREMENT PRIMARY KEY,
  sn VARCHAR(64), name VARCHAR(64), mobile VARCHAR(32), address VARCHAR(255), remarks VARCHAR(255),
  storename VARCHAR(128), orgname VARCHAR(128), salesname VARCHAR(64),
  isgive INT NOT NULL DEFAULT 0, status INT NOT NULL DEFAULT 0, comment INT NOT NULL DEFAULT 0,
  createtime INT NOT NULL DEFAULT 0, fetchtime INT NOT NULL DEFAULT 0, expecttime INT NOT NULL DEFAULT 0,
  confirmtime INT NOT NULL DEFAULT 0, transporttime INT NOT NULL DEFAULT 0, commenttime INT NOT NULL DEFAULT 0,
  confirmmethod INT NOT NULL DEFAULT 0, confirmtype INT NOT NULL DEFAULT 0, amount INT NOT NULL DEFAULT 0,
  guide INT NOT NULL DEFAULT 0, product INT NOT NULL DEFAULT 0, delivery INT NOT NULL DEFAULT 0,
  guidetag VARCHAR(255), producttag VARCHAR(255), deliverytag VARCHAR(255), goodcomment INT NOT NULL DEFAULT 0,
  evaluateupdatename VARCHAR(64) NOT NULL DEFAULT '0', callbackstatus INT NOT NULL DEFAULT 0,
  callbackremark VARCHAR(255), logstatus INT NOT NULL DEFAULT 0,
  orgno VARCHAR(64), storeno VARCHAR(64), salesno VARCHAR(64),
  isdel INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS t_wash_goods (sn VARCHAR(64), type INT, quantity INT);

CREATE TABLE IF NOT EXISTS t_order_jockey (id INT AUTO_INCREMENT PRIMARY KEY, sn VARCHAR(64), type INT, name VARCHAR(64));

CREATE TABLE IF NOT EXISTS t_order_remarks (sn VARCHAR(64), remarks VARCHAR(255));

CREATE TABLE IF NOT EXISTS t_org_pu (orgno VARCHAR(64), pucode VARCHAR(64));

-- Product lines of the organisations, the source of t_org_pu.
CREATE TABLE IF NOT EXISTS t_org_product_line (
  id INT AUTO_INCREMENT PRIMARY KEY, org_FK VARCHAR(64), orgNo VARCHAR(64), proLineName VARCHAR(64),
  U9Code VARCHAR(64), createTime INT NOT NULL DEFAULT 0
);

-- Yearly entry target of an organisation, in ten thousands; null until filled in.
CREATE TABLE IF NOT EXISTS t_new_guest_entry_form_related (orgcode VARCHAR(64), calculateyear VARCHAR(4), inputthetarget DOUBLE);

CREATE TABLE IF NOT EXISTS org_info (orgCode VARCHAR(64) PRIMARY KEY, provinceId BIGINT, cityId BIGINT, regionId BIGINT);

CREATE TABLE IF NOT EXISTS system_region (id BIGINT PRIMARY KEY, regionName VARCHAR(64));

-- Care statistics, one table per role group and period, all of the same form.
CREATE TABLE IF NOT EXISTS t_statistics_care_dealer_day (
  orgno VARCHAR(64), storeno VARCHAR(64), salesno VARCHAR(64), countdate VARCHAR(64),
  province VARCHAR(64), city VARCHAR(64), region VARCHAR(64),
  transactionentry INT, deliveredservenum INT, washservenum INT, washevaluatenum INT,
  washforservicenum INT, washgoodreputaionnum INT, responseallnum INT, serviceallnum INT,
  effectallnum INT, comparedwiththesamevalue INT, sequentialentryrate INT, tdeliveredservicenum INT,
  tdeliveredservicerate INT, twashcleannum INT, twashcleanrate INT, twashcleangoodrate INT,
  ranking INT, statisticstype INT,
  transactionentryrate DOUBLE, inputthetarget DOUBLE, deliveredevaluaterate DOUBLE,
  washevaluaterate DOUBLE, washgoodreputaionrate DOUBLE, washsiteevaluaterate DOUBLE,
  response DOUBLE, service DOUBLE, effect DOUBLE,
  responsegoodreputaionrate DOUBLE, servicegoodreputaionrate DOUBLE, effectgoodreputaionrate DOUBLE,
  washuserevaluaterate DOUBLE, washuserselfevaluaterate DOUBLE, washcallbackevaluaterate DOUBLE,
  washcallbackgoodreputionrate DOUBLE, washuserinviteevaluaterate DOUBLE, transactionentryratecountry DOUBLE,
  deliveredevaluateratecountry DOUBLE, deliveredgoodreputaionratecountry DOUBLE, storeservicegoodreputaionratecountry DOUBLE,
  washevaluateratecountry DOUBLE, washgoodreputaionratecountry DOUBLE
);
CREATE TABLE IF NOT EXISTS t_statistics_care_dealer_week LIKE t_statistics_care_dealer_day;
CREATE TABLE IF NOT EXISTS t_statistics_care_dealer_month LIKE t_statistics_care_dealer_day;
CREATE TABLE IF NOT EXISTS t_statistics_care_dealer_quarter LIKE t_statistics_care_dealer_day;
CREATE TABLE IF NOT EXISTS t_statistics_care_dealer_year LIKE t_statistics_care_dealer_day;
CREATE TABLE IF NOT EXISTS t_statistics_care_store_day LIKE t_statistics_care_dealer_day;
CREATE TABLE IF NOT EXISTS t_statistics_care_store_week LIKE t_statistics_care_dealer_day;
CREATE TABLE IF NOT EXISTS t_statistics_care_store_month LIKE t_statistics_care_dealer_day;
CREATE TABLE IF NOT EXISTS t_statistics_care_store_quarter LIKE t_statistics_care_dealer_day;
CREATE TABLE IF NOT EXISTS t_statistics_care_store_year LIKE t_statistics_care_dealer_day;
CREATE TABLE IF NOT EXISTS t_statistics_care_staff_day LIKE t_statistics_care_dealer_day;
CREATE TABLE IF NOT EXISTS t_statistics_care_staff_week LIKE t_statistics_care_dealer_day;
CREATE TABLE IF NOT EXISTS t_statistics_care_staff_month LIKE t_statistics_care_dealer_day;
CREATE TABLE IF NOT EXISTS t_statistics_care_staff_quarter LIKE t_statistics_care_dealer_day;
CREATE TABLE IF NOT EXISTS t_statistics_care_staff_year LIKE t_statistics_care_dealer_day;
