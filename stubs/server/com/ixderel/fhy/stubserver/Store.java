/*
 * Store: the in-memory state of BackendServer, the stand-in for the app's own backend.
 *
 * Everything lives in memory: the content tables are read from seed.json at start (a plain data
 * file beside the server), the rest (members' tokens, carts, orders, collections, coupons claimed,
 * addresses, messages, score records, history ...) is created by the calls. Nothing is persisted.
 * Ids come from one counter above every seeded id, so ids never collide across tables.
 */
package com.ixderel.fhy.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Store {

    // ---- seeded tables (seed.json has one key per list) ----
    static final class Member { int id, integral; String phone, password, nickname, image, born, bornAddress, sex, brief, wxCode, createTime; }
    static final class Label { int id, type; String title; }
    static final class Region { int id, regionLevel; String regionName, regionShortName, regionCode; List<Region> children = new ArrayList<>(); }
    /** A merchant of type 1 is a scenic spot, of type 2 a food shop, of type 3 a shop (goods seller). */
    static final class Merchant {
        int id, type, ownerId, auditStatus = 1, labelId, praiseNum;
        String name, logo, img, details, province, city, area, address, businessHours, relatedPerson, license, certificate, auditRemark, createTime;
        double longitude, latitude;
    }
    /** goodsType 1 scenic ticket, 2 food package, 3 shop goods, 4 score goods. */
    static final class Goods {
        int id, merchantId, goodsType, stock, sold, needIntegral, labelId, isPanicbuying, panicNum;
        float originalPrice, presentPrice;
        String title, logo, img, outline, details, detailsJson, useWay, changeStartDate, changeEndDate, address, remark, createTime;
        JsonArray menuList;
        boolean deleted;
    }
    static final class Story { int id, redNum; String title, program, img, details, labelIds, radioUrl, createTime; }
    static final class Video { int id, memberId, praiseNum, commentNum, radioFlag = 1, merchantId, merchantType; String title, program, radioUrl, oneImg, createTime; boolean deleted; }
    static final class Strategy { int id, redNum, isTop; String title, program, img, labelName, details, createTime; }
    static final class Travel { int id, memberId, watchNum, commentCount; String title, img, details, createTime; boolean deleted; }
    static final class Config { int type, mediaType; String name, url, img; }
    static final class SysText { String sign, name, content; }
    /** type 2 is a discount (quotaPrice = percent still paid), any other type takes quotaPrice off. merchantId 0 = any merchant. */
    static final class Coupon { int id, type, merchantId, total; float limitPrice, quotaPrice; String title, introduce, validDay; }
    static final class HotWord { int type, count; String content; }
    static final class Comment { int id, memberId, type, typeId; String details, img, addDate; }

    // ---- made by the calls ----
    static final class MemberCoupon { int memberId, couponId, useStatus; String orderCode, receiveTime; }
    static final class CartLine { int id, memberId, goodsId, goodsNum, goodsType; }
    static final class Line { int id, goodsId, goodsNum; String goodsName, logo; float originalPrice, actualPrice; }
    /** status 0 unpaid, 1 paid (to ship / to use), 2 shipped, 3 finished, 4 closed. orderType = goodsType. */
    static final class Order {
        int id, memberId, merchantId, orderType, status, couponId, addressId, integral;
        String orderCode, message, contactName, idCard, mobile, useDate, payWay, payMethod, expressNum, expressCompany, createTime, payTime, addressText;
        float originalPrice, actualPrice;
        List<Line> lines = new ArrayList<>();
        boolean memberDeleted, merchantDeleted;
    }
    static final class Fav { int memberId, type, targetId; String time; }
    static final class SearchRec { int memberId, type, count; String content, time; }
    static final class Address { int id, memberId, isDefault; String province, city, area, details, addressee, phone; }
    /** type 1 system notice, 2 order notice; status 0 unread, 1 read. */
    static final class Message { int id, memberId, type, status; String title, content, createTime; }
    /** type 1 exchange, 2 purchase reward, 0 other rewards (the types ScoreInfoAdapter draws); status 1 = points gained, 0 = points spent. */
    static final class ScoreRec { int memberId, type, integral, status; String describe, createTime; }
    /** type 0 scenic spot, 1 goods, 2 food shop, 3 travel story, 4 audio story (as FragmentMe opens them). */
    static final class Browse { int id, memberId, goodsId, type; String content, logo, createTime; }
    static final class Listen { int memberId, storyId; String time; }
    static final class Feedback { int memberId; String contact, details, phoneInfo, time; }
    static final class Sms { String code; long expires; }

    List<Member> members = new ArrayList<>();
    List<Label> labels = new ArrayList<>();
    List<Region> regions = new ArrayList<>();
    List<Merchant> merchants = new ArrayList<>();
    List<Goods> goods = new ArrayList<>();
    List<Story> stories = new ArrayList<>();
    List<Video> videos = new ArrayList<>();
    List<Strategy> strategies = new ArrayList<>();
    List<Travel> travels = new ArrayList<>();
    List<Config> configs = new ArrayList<>();
    List<SysText> systemTexts = new ArrayList<>();
    List<Coupon> coupons = new ArrayList<>();
    List<HotWord> hotWords = new ArrayList<>();
    List<Comment> comments = new ArrayList<>();

    List<MemberCoupon> memberCoupons = new ArrayList<>();
    List<CartLine> carts = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    List<Fav> favs = new ArrayList<>();
    List<SearchRec> searches = new ArrayList<>();
    List<Address> addresses = new ArrayList<>();
    List<Message> messages = new ArrayList<>();
    List<ScoreRec> scores = new ArrayList<>();
    List<Browse> browses = new ArrayList<>();
    List<Listen> listens = new ArrayList<>();
    List<Feedback> feedbacks = new ArrayList<>();
    Map<String, Integer> tokens = new HashMap<>();
    Map<String, Sms> sms = new HashMap<>();
    /** "video:memberId:id" and "food:memberId:id". */
    Set<String> praises = new HashSet<>();
    int seq;

    static Store load(Path seed) throws IOException {
        Store s;
        try (Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            s = new Gson().fromJson(in, Store.class);
        }
        int max = 0;
        for (Member x : s.members) max = Math.max(max, x.id);
        for (Merchant x : s.merchants) max = Math.max(max, x.id);
        for (Goods x : s.goods) max = Math.max(max, x.id);
        for (Story x : s.stories) max = Math.max(max, x.id);
        for (Video x : s.videos) max = Math.max(max, x.id);
        for (Strategy x : s.strategies) max = Math.max(max, x.id);
        for (Travel x : s.travels) max = Math.max(max, x.id);
        for (Coupon x : s.coupons) max = Math.max(max, x.id);
        for (Comment x : s.comments) max = Math.max(max, x.id);
        for (Label x : s.labels) max = Math.max(max, x.id);
        s.seq = (max / 1000 + 1) * 1000;
        return s;
    }

    int newId() { return ++seq; }

    static <T> T find(List<T> list, Predicate<T> p) {
        for (T t : list) if (p.test(t)) return t;
        return null;
    }

    static <T> List<T> filter(List<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : list) if (p.test(t)) out.add(t);
        return out;
    }

    Member member(int id) { return find(members, m -> m.id == id); }
    Member memberByPhone(String phone) { return find(members, m -> phone.equals(m.phone)); }
    Merchant merchant(int id) { return find(merchants, m -> m.id == id); }
    /** An approved merchant of the given type (1 scenic spot, 2 food shop). */
    Merchant place(int id, int type) { return find(merchants, m -> m.id == id && m.type == type && m.auditStatus == 1); }
    Merchant merchantOf(int memberId) { return memberId == 0 ? null : find(merchants, m -> m.ownerId == memberId); }
    Goods goods(int id) { return find(goods, g -> g.id == id && !g.deleted); }
    Story story(int id) { return find(stories, x -> x.id == id); }
    Video video(int id) { return find(videos, x -> x.id == id && !x.deleted); }
    Travel travel(int id) { return find(travels, x -> x.id == id && !x.deleted); }
    Strategy strategy(int id) { return find(strategies, x -> x.id == id); }
    Coupon coupon(int id) { return find(coupons, x -> x.id == id); }
    Label label(int id) { return find(labels, x -> x.id == id); }
    Order order(String code) { return find(orders, o -> o.orderCode.equals(code)); }
    MemberCoupon memberCoupon(int memberId, int couponId) { return find(memberCoupons, x -> x.memberId == memberId && x.couponId == couponId); }
    boolean faved(int memberId, int type, int id) { return find(favs, f -> f.memberId == memberId && f.type == type && f.targetId == id) != null; }
    int favCount(int type, int id) { return filter(favs, f -> f.type == type && f.targetId == id).size(); }
}
