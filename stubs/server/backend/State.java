// Stand-in for the app's REST backend, which cannot be had here: the in-memory state of the
// stand-in server, seeded from stubs/server/seed.json. Nothing is persisted; every start is fresh.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** All data of the stand-in backend. Callers lock on the instance while they read or change it. */
public final class State {
    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static final class Category { public int id, pub; public String label, icon; }
    public static final class City { public int id, govId; public String label; }
    public static final class Gov { public int id; public String label; public final List<City> villes = new ArrayList<>(); }
    public static final class Partner { public int id; public String name, description, site, tel, facebook, instagram; }
    public static final class Address { public String adresse, tel; public int villeId; public double lat, lng; }

    public static final class SubOffer {
        public int id, offerId, type, consommation, points;
        public boolean limited;
        /** Coupons still available when limited; taken by add_coupon and orders. */
        public int stock;
        public String title, description, typeReduction, dateFin, heureFin;
        public double prixInitial, prixApresRed, prixReduit, acompte;
    }

    public static final class Offer {
        public int id, partnerId, categoryId, duration;
        public boolean paid, partial;
        public String title, description, condition, openDays, openStart, openEnd;
        public final List<String> images = new ArrayList<>();
        public final List<Address> addresses = new ArrayList<>();
        public final List<SubOffer> subOffers = new ArrayList<>();
    }

    public static final class Pub { public int id, categoryId, govId, clicks; public String link, image; }
    public static final class Operator { public int id; public String name, slug; }

    public static final class User {
        public int id, govId, villeId, points, updateFid, noteFid, nbrNotif;
        public String email, password, nom, prenom, tel, sexe, birth, photo, minTime = "", maxTime = "", pushToken;
        public double lat, lng;
        public final Set<Integer> interests = new LinkedHashSet<>();
        public final Set<Integer> favoris = new LinkedHashSet<>();
        public final Set<Integer> seenNotifications = new LinkedHashSet<>();
        /** Social sign-in ids by provider prefix ("G" Google, "F" Facebook), linked at their first sign-in. */
        public final Map<String, String> socialIds = new HashMap<>();
        /** Points history, newest first: {title, description}. */
        public final List<String[]> history = new ArrayList<>();

        public boolean profileComplete() {
            return !blank(nom) && !blank(prenom) && !blank(tel) && tel.length() >= 8 && !blank(sexe)
                    && !blank(birth) && govId > 0 && villeId > 0;
        }
    }

    /** One sub-offer line of a coupon or an order. */
    public static final class Line {
        public int subOfferId, quantity;
        public double amount, downPayment;
        Line(int subOfferId, int quantity, double amount, double downPayment) {
            this.subOfferId = subOfferId; this.quantity = quantity; this.amount = amount; this.downPayment = downPayment;
        }
    }

    public static final class Coupon {
        public int id, userId, offerId, orderId, points;
        /** 0 active, 1 used; an active coupon past its expiry date reads as 2 (expired). */
        public int status;
        public boolean paid;
        public String code, date, expire;
        public final List<Line> lines = new ArrayList<>();

        public int effectiveStatus() {
            return status == 0 && LocalDate.parse(expire).isBefore(LocalDate.now()) ? 2 : status;
        }
        public int quantity() { return lines.stream().mapToInt(l -> l.quantity).sum(); }
        public double amount() { return lines.stream().mapToDouble(l -> l.amount).sum(); }
        public double downPayment() { return lines.stream().mapToDouble(l -> l.downPayment).sum(); }
    }

    public static final class Order {
        public int id, userId, offerId, couponId;
        public boolean online, partial, paid;
        public String paymentType, token, authHeader, date;
        public long transactionId;
        /** Total price of the lines, and what is due now (down payments when partial, else the total). */
        public double total, toPay;
        public final List<Line> lines = new ArrayList<>();
    }

    public final JsonObject settings, contact, aboutUs, cgu;
    public final List<String[]> pointsInfo = new ArrayList<>();
    public final Map<Integer, Category> categories = new LinkedHashMap<>();
    public final Map<Integer, Gov> govs = new LinkedHashMap<>();
    public final Map<Integer, City> cities = new LinkedHashMap<>();
    public final Map<Integer, Partner> partners = new LinkedHashMap<>();
    public final Map<Integer, Offer> offers = new LinkedHashMap<>();
    public final Map<Integer, SubOffer> subOffers = new HashMap<>();
    public final Map<Integer, Pub> pubs = new LinkedHashMap<>();
    public final Map<Integer, Operator> operators = new LinkedHashMap<>();
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<Integer, Coupon> coupons = new LinkedHashMap<>();
    public final Map<Integer, Order> orders = new LinkedHashMap<>();
    /** Access token -> user id. */
    public final Map<String, Integer> tokens = new HashMap<>();
    /** Payment token -> order id. */
    public final Map<String, Integer> payments = new HashMap<>();
    /** Requests recorded as they come: partner sign-ups, bank transfers, recharges, password resets. */
    public final List<JsonObject> partnerRequests = new ArrayList<>(), transfers = new ArrayList<>(),
            recharges = new ArrayList<>(), passwordResets = new ArrayList<>();

    private final SecureRandom random = new SecureRandom();
    private int nextUser, nextCoupon, nextOrder;

    private State(JsonObject seed) {
        settings = seed.getAsJsonObject("settings");
        contact = seed.getAsJsonObject("contact");
        aboutUs = seed.getAsJsonObject("about_us");
        cgu = seed.getAsJsonObject("cgu");
        for (JsonElement e : seed.getAsJsonArray("points_info")) {
            JsonObject o = e.getAsJsonObject();
            pointsInfo.add(new String[]{str(o, "title"), str(o, "description")});
        }
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject o = e.getAsJsonObject();
            Category c = new Category();
            c.id = num(o, "id"); c.label = str(o, "label"); c.icon = str(o, "icon"); c.pub = num(o, "pub");
            categories.put(c.id, c);
        }
        for (JsonElement e : seed.getAsJsonArray("governorates")) {
            JsonObject o = e.getAsJsonObject();
            Gov g = new Gov();
            g.id = num(o, "id"); g.label = str(o, "label");
            for (JsonElement v : o.getAsJsonArray("villes")) {
                City c = new City();
                c.id = num(v.getAsJsonObject(), "id"); c.label = str(v.getAsJsonObject(), "label"); c.govId = g.id;
                g.villes.add(c);
                cities.put(c.id, c);
            }
            govs.put(g.id, g);
        }
        for (JsonElement e : seed.getAsJsonArray("partners")) {
            JsonObject o = e.getAsJsonObject();
            Partner p = new Partner();
            p.id = num(o, "id"); p.name = str(o, "name"); p.description = str(o, "description"); p.site = str(o, "site");
            p.tel = str(o, "tel"); p.facebook = str(o, "facebook"); p.instagram = str(o, "instagram");
            partners.put(p.id, p);
        }
        for (JsonElement e : seed.getAsJsonArray("offers")) loadOffer(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("pubs")) {
            JsonObject o = e.getAsJsonObject();
            Pub p = new Pub();
            p.id = num(o, "id"); p.link = str(o, "link"); p.image = str(o, "image");
            p.categoryId = num(o, "category"); p.govId = num(o, "gov");
            pubs.put(p.id, p);
        }
        for (JsonElement e : seed.getAsJsonArray("operators")) {
            JsonObject o = e.getAsJsonObject();
            Operator op = new Operator();
            op.id = num(o, "id"); op.name = str(o, "name"); op.slug = str(o, "slug");
            operators.put(op.id, op);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) loadUser(e.getAsJsonObject());
        nextUser = users.keySet().stream().max(Integer::compare).orElse(0);
        nextCoupon = coupons.keySet().stream().max(Integer::compare).orElse(0);
    }

    private void loadOffer(JsonObject o) {
        Offer of = new Offer();
        of.id = num(o, "id"); of.partnerId = num(o, "partner"); of.categoryId = num(o, "category");
        of.title = str(o, "title"); of.description = str(o, "description"); of.condition = str(o, "condition");
        of.paid = num(o, "paid") == 1; of.partial = num(o, "partial") == 1; of.duration = num(o, "duration");
        for (JsonElement i : o.getAsJsonArray("images")) of.images.add(i.getAsString());
        JsonArray hours = o.getAsJsonArray("hours");
        of.openDays = hours.get(0).getAsString(); of.openStart = hours.get(1).getAsString(); of.openEnd = hours.get(2).getAsString();
        for (JsonElement a : o.getAsJsonArray("addresses")) {
            JsonObject ao = a.getAsJsonObject();
            Address ad = new Address();
            ad.adresse = str(ao, "adresse"); ad.tel = str(ao, "tel"); ad.villeId = num(ao, "ville");
            ad.lat = ao.get("lat").getAsDouble(); ad.lng = ao.get("long").getAsDouble();
            of.addresses.add(ad);
        }
        for (JsonElement s : o.getAsJsonArray("sous_offres")) {
            JsonObject so = s.getAsJsonObject();
            SubOffer sub = new SubOffer();
            sub.id = num(so, "id"); sub.offerId = of.id; sub.type = num(so, "type"); sub.title = str(so, "title");
            sub.description = str(so, "description"); sub.prixInitial = so.get("prix_initial").getAsDouble();
            sub.prixApresRed = so.get("prix_apres_red").getAsDouble(); sub.typeReduction = str(so, "type_reduction");
            sub.prixReduit = so.get("prix_reduit").getAsDouble(); sub.acompte = so.get("acompte").getAsDouble();
            sub.limited = num(so, "limite") == 1; sub.stock = num(so, "stock"); sub.points = num(so, "points");
            sub.dateFin = str(so, "date_fin"); sub.heureFin = str(so, "heure_fin"); sub.consommation = num(so, "consommation");
            of.subOffers.add(sub);
            subOffers.put(sub.id, sub);
        }
        offers.put(of.id, of);
    }

    private void loadUser(JsonObject o) {
        User u = new User();
        u.id = num(o, "id"); u.email = str(o, "email"); u.password = str(o, "password"); u.nom = str(o, "nom");
        u.prenom = str(o, "prenom"); u.tel = str(o, "tel"); u.sexe = str(o, "sexe"); u.birth = str(o, "birth");
        u.govId = num(o, "gov"); u.villeId = num(o, "ville"); u.photo = str(o, "photo"); u.points = num(o, "points");
        u.updateFid = num(o, "update_fid"); u.noteFid = num(o, "note_fid"); u.nbrNotif = num(o, "nbr_notif");
        for (JsonElement i : o.getAsJsonArray("interests")) u.interests.add(i.getAsInt());
        for (JsonElement i : o.getAsJsonArray("favoris")) u.favoris.add(i.getAsInt());
        for (JsonElement h : o.getAsJsonArray("points_history")) {
            JsonArray a = h.getAsJsonArray();
            u.history.add(new String[]{a.get(0).getAsString(), a.get(1).getAsString()});
        }
        for (JsonElement e : o.getAsJsonArray("coupons")) {
            JsonObject co = e.getAsJsonObject();
            Coupon c = new Coupon();
            c.id = num(co, "id"); c.userId = u.id; c.offerId = num(co, "offer"); c.code = str(co, "code");
            c.date = str(co, "date"); c.expire = str(co, "expire"); c.status = num(co, "status");
            c.paid = co.has("paid") && co.get("paid").getAsBoolean();
            SubOffer s = subOffers.get(num(co, "sous_offre"));
            int q = num(co, "quantity");
            c.lines.add(new Line(s.id, q, c.paid ? s.prixApresRed * q : 0, c.paid ? co.get("down").getAsDouble() : 0));
            c.points = s.points * q;
            coupons.put(c.id, c);
        }
        users.put(u.id, u);
    }

    public static State load(Path seedFile) {
        try {
            String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
            return new State(new JsonParser().parse(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read backend seed " + seedFile.toAbsolutePath(), e);
        }
    }

    // ---- lookups and changes used by the endpoints ----

    public int setting(String key) { return settings.get(key).getAsInt(); }

    public User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    /** The user whose access token the header value ends with ("<token_type> <access_token>"). */
    public User userByHeader(String header) {
        if (blank(header)) return null;
        String h = header.trim();
        Integer id = tokens.get(h.substring(h.lastIndexOf(' ') + 1));
        if (id == null) for (Map.Entry<String, Integer> t : tokens.entrySet()) if (h.endsWith(t.getKey())) id = t.getValue();
        return id == null ? null : users.get(id);
    }

    public User newUser(String email, String password) {
        User u = new User();
        u.id = ++nextUser; u.email = email.trim(); u.password = password; u.nbrNotif = 5;
        users.put(u.id, u);
        return u;
    }

    public String issueToken(User u) {
        String t = hex(20);
        tokens.put(t, u.id);
        return t;
    }

    public void credit(User u, int points, String title, String why) {
        u.points += points;
        u.history.add(0, new String[]{title, why});
    }

    /** Creates a coupon and credits the sub-offers' loyalty points. Stock is taken by the caller. */
    public Coupon newCoupon(User u, Offer o, List<Line> lines, String code, boolean paid, int orderId) {
        Coupon c = new Coupon();
        c.id = ++nextCoupon; c.userId = u.id; c.offerId = o.id; c.paid = paid; c.orderId = orderId;
        c.code = blank(code) || codeTaken(code) ? (paid ? "VX" : "FR") + hex(5).toUpperCase() : code;
        LocalDateTime now = LocalDateTime.now();
        c.date = now.format(DATE_TIME);
        LocalDate expire = now.toLocalDate().plusDays(Math.max(1, o.duration));
        for (Line l : lines) {
            SubOffer s = subOffers.get(l.subOfferId);
            LocalDate end = LocalDate.parse(s.dateFin);
            if (end.isBefore(expire)) expire = end;
            c.points += s.points * l.quantity;
            c.lines.add(l);
        }
        c.expire = expire.toString();
        coupons.put(c.id, c);
        if (c.points > 0) credit(u, c.points, "+" + c.points + " OuiCash", "Coupon " + o.title);
        return c;
    }

    private boolean codeTaken(String code) {
        for (Coupon c : coupons.values()) if (c.code.equals(code)) return true;
        return false;
    }

    public Order newOrder(User u, Offer o) {
        Order r = new Order();
        r.id = ++nextOrder; r.userId = u.id; r.offerId = o.id; r.date = LocalDateTime.now().format(DATE_TIME);
        orders.put(r.id, r);
        return r;
    }

    /** Opens a gateway payment for an online order: a random token and the key the check must send. */
    public void openPayment(Order r) {
        r.token = hex(16);
        r.authHeader = "Api-Key " + hex(12);
        r.transactionId = 100000 + r.id;
        payments.put(r.token, r.id);
    }

    public Order orderByPaymentToken(String token) {
        Integer id = payments.get(token);
        return id == null ? null : orders.get(id);
    }

    public String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }
    private static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }
    private static int num(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0; }
}
