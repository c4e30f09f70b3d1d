// Stand-in for the app's REST backend, which cannot be had here: the 45 endpoints of the app's
// APIService (served under /api/) and the payment gateway's check (served under /pay/), all working
// on the in-memory State. Field names follow the app's Gson models (@SerializedName values).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class Api {
    /** Who may call: no token at all, token optional (used when valid), valid token required. */
    enum Access { NONE, OPTIONAL, USER }

    interface Handler { JsonObject handle(Req r); }

    /** A refusal answered with an HTTP error status and a CommonInput body. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    static final class Reply {
        final int status; final JsonObject json;
        Reply(int status, JsonObject json) { this.status = status; this.json = json; }
    }

    /** One request: the signed-in user (or null) and the JSON body (empty when there is none). */
    static final class Req {
        final State.User user; final JsonObject body;
        Req(State.User user, JsonObject body) { this.user = user; this.body = body; }
        JsonElement get(String k) { JsonElement e = body.get(k); return e == null || e.isJsonNull() ? null : e; }
        String text(String k) { JsonElement e = get(k); return e == null ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString(); }
        double number(String k) {
            JsonElement e = get(k);
            if (e == null || !e.isJsonPrimitive()) return 0;
            if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean() ? 1 : 0;
            try { return Double.parseDouble(e.getAsString().trim().replace(',', '.')); } catch (NumberFormatException x) { return 0; }
        }
        int integer(String k) { return (int) number(k); }
        int page() { return Math.max(1, integer("page")); }
    }

    private static final class Route {
        final String method; final Access access; final Handler handler;
        Route(String method, Access access, Handler handler) { this.method = method; this.access = access; this.handler = handler; }
    }

    private static final String[] DAYS = {"Lundi", "Mardi", "Mercredi", "Jeudi", "Vendredi", "Samedi", "Dimanche"};

    private final State state;
    private final String payUrl;
    private final Map<String, Route> routes = new HashMap<>();

    Api(State state, String payUrl) {
        this.state = state;
        this.payUrl = payUrl;
        // accounts
        post("auth/register", Access.NONE, this::register);
        post("auth/login", Access.NONE, this::login);
        post("auth/forget_pwd", Access.NONE, this::forgotPassword);
        post("refresh_token", Access.USER, this::refreshToken);
        // offers, categories, regions, ads
        get("getCategories", Access.USER, r -> ok("categories", categories(r.user)));
        post("getMyCategories", Access.USER, r -> ok("categories", categories(r.user)));
        post("refreshCategories", Access.USER, this::refreshCategories);
        post("v2/getOffres", Access.USER, this::offers);
        post("v2/get_search", Access.USER, r -> ok("offres", offerPage(match(r.text("search")), r)));
        post("v2/get_offres_filter", Access.USER, r -> ok("offres", offerPage(filter(r), r)));
        post("v2/get_total_offres_filtred", Access.USER, r -> ok("total", filter(r).size()));
        get("getGovernorats", Access.OPTIONAL, r -> ok("governorats", governorates(false)));
        post("getVillesByGov", Access.OPTIONAL, this::cities);
        get("getGovByOffres", Access.OPTIONAL, r -> ok("governorats", governorates(true)));
        post("pubs", Access.USER, this::pubs);
        post("pubs/add-click", Access.USER, this::pubClick);
        // favourites and details
        post("add_favoris", Access.USER, this::toggleFavourite);
        post("v2/getFavoris", Access.USER, this::favourites);
        post("v2/get_offre_details", Access.USER, this::offerDetails);
        post("getAddressesByOffre", Access.USER, this::addresses);
        post("v2/get_articles", Access.USER, this::articles);
        // coupons and orders
        post("add_coupon", Access.USER, this::addCoupon);
        post("v2/get_my_coupons", Access.USER, r -> couponList(r, true));
        post("v2/get_history_coupons", Access.USER, r -> couponList(r, false));
        post("GetCouponDetails", Access.USER, r -> couponDetails(r, false));
        post("v2/GetCouponDetails", Access.USER, r -> couponDetails(r, true));
        post("delete_my_coupon", Access.USER, this::deleteCoupon);
        post("v2/addCommande", Access.USER, this::addOrder);
        post("v2/validatePayment", Access.USER, this::validatePayment);
        // points
        post("getPoint", Access.USER, r -> points(r.user, ok()));
        post("update_fid", Access.USER, this::ratingPoints);
        post("get_info_points", Access.USER, this::pointsInfo);
        post("convertPointFid", Access.USER, this::bankTransfer);
        get("getOperator", Access.USER, this::operators);
        post("convertOuiCashToSoldeMobile", Access.USER, this::recharge);
        // profile and the rest
        post("get_profil", Access.USER, r -> ok("user", profile(r.user)));
        post("update_profil", Access.USER, this::updateProfile);
        post("update_notif_params", Access.USER, this::updateSettings);
        post("update_password", Access.USER, this::updatePassword);
        post("vue_notification", Access.USER, this::seenNotification);
        // Public texts and the partner request are also reachable from the signed-out menus.
        get("get_contact", Access.OPTIONAL, r -> ok("contact", state.contact.deepCopy()));
        get("get_about_us", Access.OPTIONAL, r -> ok("data", state.aboutUs.deepCopy()));
        get("get_cgu", Access.OPTIONAL, r -> ok("data", state.cgu.deepCopy()));
        post("becomePartner", Access.OPTIONAL, this::becomePartner);
    }

    private void get(String path, Access a, Handler h) { routes.put(path, new Route("GET", a, h)); }
    private void post(String path, Access a, Handler h) { routes.put(path, new Route("POST", a, h)); }

    /** Serves one /api/ call; the caller holds the State lock. */
    Reply call(String method, String path, String tokenHeader, JsonObject body) {
        Route route = routes.get(path);
        if (route == null) return new Reply(404, refuse("Route introuvable : " + path));
        if (!route.method.equals(method)) return new Reply(405, refuse("Méthode non autorisée"));
        State.User user = route.access == Access.NONE ? null : state.userByHeader(tokenHeader);
        if (route.access == Access.USER && user == null) return new Reply(401, refuse("Unauthenticated."));
        try {
            return new Reply(200, route.handler.handle(new Req(user, body)));
        } catch (Fail f) {
            return new Reply(f.status, refuse(f.getMessage()));
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonObject ok(Object... kv) {
        JsonObject o = obj("success", true, "error_message", "");
        obj(kv).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    static JsonObject refuse(String message) { return obj("success", false, "error_message", message); }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** Laravel-style page: data, current_page, last_page (at least 1), per_page, total. */
    private JsonObject paged(List<JsonObject> all, int page) {
        // Laravel's paginator JSON also carries from, to, path, links and the first, last, next
        // and previous page URLs; this page has only data, current_page, last_page, per_page and
        // total.
        int size = state.setting("page_size");
        int from = Math.min(all.size(), (page - 1) * size);
        return obj("data", array(all.subList(from, Math.min(all.size(), from + size))), "current_page", page,
                "last_page", Math.max(1, (all.size() + size - 1) / size), "per_page", size, "total", all.size());
    }

    private static String nullIfBlank(String s) { return State.blank(s) ? null : s; }

    // ---------------------------------------------------------------- accounts

    private JsonObject userLogin(State.User u, boolean firstLogin) {
        return obj("user_id", u.id, "access_token", state.issueToken(u), "token_type", "Bearer", "user_point_fidel", u.points,
                "update_fid", u.updateFid, "note_fid", u.noteFid, "first_login", firstLogin,
                "firstname", u.prenom, "lastname", u.nom, "email", u.email);
    }

    private JsonObject register(Req r) {
        String email = r.text("email"), password = r.text("password");
        boolean social = r.number("socialite") == 1;
        State.User existing = state.userByEmail(email);
        if (existing != null) {
            // A social sign-up of a known account signs it in: its first with a provider links that
            // provider's id (the password, "G..." or "F..."), later ones must bring the same id.
            if (social && !password.isEmpty() && password.equals(existing.socialIds.computeIfAbsent(password.substring(0, 1), p -> password)))
                return ok("user", userLogin(existing, existing.interests.isEmpty()));
            throw new Fail(400, "Ce compte existe déjà !");
        }
        if (!email.matches("^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$")) throw new Fail(400, "Adresse email invalide");
        if (password.length() < 4) throw new Fail(400, "Le mot de passe doit contenir au moins 4 caractères");
        if (!social && (State.blank(r.text("nom")) || State.blank(r.text("prenom")))) throw new Fail(400, "Nom et prénom obligatoires");
        State.User u = state.newUser(email, password);
        if (social) u.socialIds.put(password.substring(0, 1), password);
        u.nom = r.text("nom"); u.prenom = r.text("prenom"); u.tel = r.text("tel"); u.sexe = r.text("sexe");
        u.birth = isoDate(r.text("user_date_naissance")); u.photo = r.text("photo_path");
        u.lat = r.number("lat_gps"); u.lng = r.number("long_gps");
        State.City city = cityByName(r.text("ville"));
        State.Gov gov = govByName(r.text("governorat"));
        if (gov == null && city != null) gov = state.govs.get(city.govId);
        u.govId = gov == null ? 0 : gov.id;
        u.villeId = city != null && gov != null && city.govId == gov.id ? city.id : 0;
        return ok("user", userLogin(u, true));
    }

    private JsonObject login(Req r) {
        State.User u = state.userByEmail(r.text("email"));
        if (u == null || !u.password.equals(r.text("password"))) throw new Fail(400, "Email ou mot de passe incorrect");
        return ok("user", userLogin(u, u.interests.isEmpty()));
    }

    private JsonObject forgotPassword(Req r) {
        State.User u = state.userByEmail(r.text("email"));
        if (u == null) return refuse("Adresse mail inexistante !");
        state.passwordResets.add(obj("user_id", u.id, "email", u.email, "date", LocalDateTime.now().format(State.DATE_TIME)));
        return ok();
    }

    private JsonObject refreshToken(Req r) {
        if (State.blank(r.text("new_token"))) return refuse("Token de notification manquant");
        r.user.pushToken = r.text("new_token");
        return ok();
    }

    private State.Gov govByName(String s) {
        for (State.Gov g : state.govs.values()) if (s.equals(String.valueOf(g.id)) || g.label.equalsIgnoreCase(s)) return g;
        return null;
    }

    private State.City cityByName(String s) {
        for (State.City c : state.cities.values()) if (s.equals(String.valueOf(c.id)) || c.label.equalsIgnoreCase(s)) return c;
        return null;
    }

    /** yyyy-MM-dd from yyyy-MM-dd or dd-MM-yyyy; "" when it is neither. */
    private static String isoDate(String s) {
        try {
            if (s.matches("\\d{2}-\\d{2}-\\d{4}")) s = s.substring(6) + "-" + s.substring(3, 5) + "-" + s.substring(0, 2);
            return LocalDate.parse(s).toString();
        } catch (DateTimeParseException e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- offers, categories, regions, ads

    private boolean active(State.Offer o) {
        String today = LocalDate.now().toString();
        return o.subOffers.stream().anyMatch(s -> s.dateFin.compareTo(today) >= 0);
    }

    private List<State.Offer> select(Predicate<State.Offer> p) {
        List<State.Offer> out = new ArrayList<>();
        for (State.Offer o : state.offers.values()) if (active(o) && p.test(o)) out.add(o);
        return out;
    }

    private JsonArray categories(State.User u) {
        JsonArray a = new JsonArray();
        for (State.Category c : state.categories.values())
            a.add(obj("categorie_id", c.id, "categorie_label", c.label, "categorie_icon_path", c.icon,
                    "count_total_offres", select(o -> o.categoryId == c.id).size(),
                    "checked", u != null && u.interests.contains(c.id) ? 1 : 0, "categorie_pub", c.pub));
        return a;
    }

    private JsonObject refreshCategories(Req r) {
        JsonElement list = r.get("categories");
        List<Integer> ids = new ArrayList<>();
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) ids.add(e.getAsInt());
        for (int id : ids) if (!state.categories.containsKey(id)) return refuse("Catégorie inconnue : " + id);
        if (ids.stream().distinct().count() < 3) return refuse("Veuillez choisir au moins 3 centres d'intérêt !");
        r.user.interests.clear();
        r.user.interests.addAll(ids);
        return ok();
    }

    private boolean inGov(State.Offer o, int gov) {
        return o.addresses.stream().anyMatch(a -> state.cities.get(a.villeId).govId == gov);
    }

    private static boolean matches(State.Offer o, String partner, String q) {
        String k = q.toLowerCase(Locale.ROOT);
        return o.title.toLowerCase(Locale.ROOT).contains(k) || partner.toLowerCase(Locale.ROOT).contains(k)
                || o.description.toLowerCase(Locale.ROOT).contains(k);
    }

    private List<State.Offer> match(String q) {
        return select(o -> State.blank(q) || matches(o, state.partners.get(o.partnerId).name, q.trim()));
    }

    private JsonObject offers(Req r) {
        int category = r.integer("category"), gov = r.integer("id_governorat");
        String q = r.text("search");
        return ok("offres", offerPage(select(o -> (category == 0 || o.categoryId == category) && (gov == 0 || inGov(o, gov))
                && (State.blank(q) || matches(o, state.partners.get(o.partnerId).name, q))), r));
    }

    /** The filter of FilterActivity ("filtre"): categories, then GPS distance or governorate and city, then keyword. */
    private List<State.Offer> filter(Req r) {
        JsonElement fe = r.get("filtre");
        Req f = new Req(null, fe != null && fe.isJsonObject() ? fe.getAsJsonObject() : new JsonObject());
        List<Integer> cats = new ArrayList<>();
        JsonElement ce = f.get("categories");
        if (ce != null && ce.isJsonArray()) for (JsonElement e : ce.getAsJsonArray()) cats.add(e.getAsInt());
        boolean gps = f.number("gps") == 1;
        double lat = f.number("lat"), lng = f.number("long"), km = f.number("distance");
        int gov = f.integer("gov"), ville = f.integer("ville");
        String q = f.text("search");
        return select(o -> (cats.isEmpty() || cats.contains(o.categoryId))
                && (gps ? km <= 0 || distanceKm(o, lat, lng) <= km
                        : (gov == 0 || inGov(o, gov)) && (ville == 0 || o.addresses.stream().anyMatch(a -> a.villeId == ville)))
                && (State.blank(q) || matches(o, state.partners.get(o.partnerId).name, q)));
    }

    /** Haversine distance in km from a point to the offer's nearest address. */
    static double distanceKm(State.Offer o, double lat, double lng) {
        double best = Double.MAX_VALUE;
        for (State.Address a : o.addresses) {
            double dLat = Math.toRadians(a.lat - lat), dLng = Math.toRadians(a.lng - lng);
            double h = Math.pow(Math.sin(dLat / 2), 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(a.lat)) * Math.pow(Math.sin(dLng / 2), 2);
            best = Math.min(best, 2 * 6371.0 * Math.asin(Math.min(1, Math.sqrt(h))));
        }
        return best;
    }

    private JsonObject offerPage(List<State.Offer> list, Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (State.Offer o : list) items.add(offerItem(o, r.user));
        return paged(items, r.page());
    }

    private JsonObject offerItem(State.Offer o, State.User u) {
        State.Address a = o.addresses.get(0);
        return obj("offre_id", o.id, "offre_titre", o.title, "societe", state.partners.get(o.partnerId).name,
                "image_offre_path", o.images.isEmpty() ? null : o.images.get(0), "ville_label", state.cities.get(a.villeId).label,
                "offre_paiement", o.paid ? 1 : 0, "fav", u != null && u.favoris.contains(o.id) ? 1 : 0,
                "categorie_id", o.categoryId, "sous_offre", subOffer(o.subOffers.get(0)));
    }

    /** OfferDetail. sous_offre_limite is 1 when stock is limited; sous_offre_quantity_telecharge is then the coupons left. */
    private static JsonObject subOffer(State.SubOffer s) {
        return obj("sous_offre_id", s.id, "id_type_offre", s.type, "sous_offre_titre", s.title,
                "sous_offre_nbre_consommation", s.consommation, "sous_offre_description", s.description,
                "sous_offre_prix_initial", s.prixInitial, "sous_offre_prix_apres_red", s.prixApresRed,
                "sous_offre_limite", s.limited ? 1 : 0, "sous_offre_quantity_telecharge", s.limited ? s.stock : 0,
                "sous_offre_commission_point_fidel", s.points, "sous_offre_type_reduction", s.typeReduction,
                "sous_offre_prix_reduit", s.prixReduit, "sous_offre_acompte", s.acompte,
                "sous_offre_date_fin", s.dateFin, "sous_offre_heure_fin", s.heureFin);
    }

    private JsonArray governorates(boolean withOffersOnly) {
        JsonArray a = new JsonArray();
        for (State.Gov g : state.govs.values()) {
            if (!withOffersOnly) { a.add(obj("governorat_id", g.id, "governorat_label", g.label)); continue; }
            JsonArray villes = new JsonArray();
            for (State.City c : g.villes)
                if (!select(o -> o.addresses.stream().anyMatch(ad -> ad.villeId == c.id)).isEmpty())
                    villes.add(obj("ville_id", c.id, "ville_label", c.label));
            if (villes.size() > 0) a.add(obj("governorat_id", g.id, "governorat_label", g.label, "villes", villes));
        }
        return a;
    }

    private JsonObject cities(Req r) {
        State.Gov g = state.govs.get(r.integer("governorat_id"));
        JsonArray villes = new JsonArray();
        if (g == null) { JsonObject o = refuse("Gouvernorat inconnu"); o.add("villes", villes); return o; }
        for (State.City c : g.villes) villes.add(obj("ville_id", c.id, "ville_label", c.label));
        return ok("villes", villes);
    }

    /** Ads of the category (0 = the home slider) shown in the governorate (0 = everywhere). */
    private JsonObject pubs(Req r) {
        int category = r.integer("category"), gov = r.integer("id_governorat");
        JsonArray a = new JsonArray();
        for (State.Pub p : state.pubs.values())
            if (p.categoryId == category && (gov == 0 || p.govId == 0 || p.govId == gov))
                a.add(obj("pub_id", p.id, "pub_link", p.link, "pub_image", p.image));
        return ok("pubs", a);
    }

    private JsonObject pubClick(Req r) {
        State.Pub p = state.pubs.get(r.integer("pub_id"));
        if (p == null) return refuse("Publicité inconnue");
        p.clicks++;
        return ok("clicks", p.clicks);
    }

    // ---------------------------------------------------------------- favourites and details

    private State.Offer offer(int id) {
        State.Offer o = state.offers.get(id);
        if (o == null) throw new Fail(404, "Offre introuvable");
        return o;
    }

    /** Toggles; "fav" tells the new state (1 added, 0 removed) and "message" says it in French. */
    private JsonObject toggleFavourite(Req r) {
        State.Offer o = offer(r.integer("offre_id"));
        boolean added = r.user.favoris.add(o.id);
        if (!added) r.user.favoris.remove(o.id);
        return ok("fav", added ? 1 : 0, "message", added ? "Offre ajoutée à vos favoris !" : "Offre supprimée de vos favoris !");
    }

    private JsonObject favourites(Req r) {
        List<State.Offer> list = new ArrayList<>();
        for (int id : r.user.favoris) list.add(state.offers.get(id));
        Collections.reverse(list);
        return ok("offres", offerPage(list, r));
    }

    private String cityLabel(State.Address a) { return state.cities.get(a.villeId).label; }

    private JsonObject offerDetails(Req r) {
        State.Offer o = offer(r.integer("offre_id"));
        State.Partner p = state.partners.get(o.partnerId);
        State.Address a = o.addresses.get(0);
        JsonArray images = new JsonArray();
        for (int i = 0; i < o.images.size(); i++) images.add(obj("image_offre_id", o.id * 100 + i + 1, "image_offre_path", o.images.get(i)));
        String slug = o.title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "") + "-" + o.id;
        JsonObject d = obj("offre_description", o.description, "offre_condition", o.condition, "offre_titre", o.title,
                "lien_utile", p.site, "societe", p.name, "site", p.site, "tel", a.tel, "facebook", p.facebook,
                "partenaire_description", p.description, "instagram", p.instagram, "adresse", a.adresse,
                "option_address", o.addresses.size() > 1 ? 1 : 0,
                "option_address_text", o.addresses.size() > 1 ? "Voir les " + o.addresses.size() + " adresses" : "",
                "ville_label", cityLabel(a), "sous_offre", subOffer(o.subOffers.get(0)), "image_offres", images,
                "count_total_addresses", o.addresses.size(), "latitude", a.lat, "longitude", a.lng,
                "offre_optional_duration", o.duration, "offre_optional_duration_text", "Valable " + o.duration + " jours",
                "offre_link", "https://valvobex.example.tn/offre/" + slug, "offre_paiement", o.paid ? 1 : 0,
                "offre_paiement_partiel", o.partial ? 1 : 0, "fav", r.user.favoris.contains(o.id) ? 1 : 0,
                "slug", slug, "categorie_id", o.categoryId);
        return ok("offre", d, "workhours", todayHours(o), "store_status", openNow(o) ? 1 : 0);
    }

    /** WorkHours for today: day_label, is_open, workhours {time_start, time_end}. */
    private static JsonObject todayHours(State.Offer o) {
        int day = LocalDate.now().getDayOfWeek().getValue() - 1;
        return obj("day_label", DAYS[day], "is_open", o.openDays.charAt(day) == '1' ? 1 : 0,
                "workhours", obj("time_start", o.openStart, "time_end", o.openEnd));
    }

    private static boolean openNow(State.Offer o) {
        LocalTime now = LocalTime.now();
        return o.openDays.charAt(LocalDate.now().getDayOfWeek().getValue() - 1) == '1'
                && !now.isBefore(LocalTime.parse(o.openStart)) && now.isBefore(LocalTime.parse(o.openEnd));
    }

    private JsonObject addresses(Req r) {
        State.Offer o = offer(r.integer("offre_id"));
        List<JsonObject> items = new ArrayList<>();
        for (State.Address a : o.addresses)
            items.add(obj("latitude", a.lat, "longitude", a.lng, "adresse", a.adresse, "tel", a.tel,
                    "societe", state.partners.get(o.partnerId).name, "ville_label", cityLabel(a)));
        return ok("addresses", paged(items, r.page()));
    }

    private JsonObject articles(Req r) {
        State.Offer o = offer(r.integer("offre_id"));
        JsonArray subs = new JsonArray();
        o.subOffers.forEach(s -> subs.add(subOffer(s)));
        return ok("offre", obj("offre_titre", o.title, "offre_paiement", o.paid ? 1 : 0,
                "offre_paiement_partiel", o.partial ? 1 : 0, "sous_offres", subs));
    }

    // ---------------------------------------------------------------- coupons and orders

    private JsonObject addCoupon(Req r) {
        State.Offer o = offer(r.integer("offre_id"));
        if (o.paid) return refuse("Cette offre est payante : passez une commande.");
        State.SubOffer s = r.integer("sous_offre_id") == 0 ? o.subOffers.get(0) : state.subOffers.get(r.integer("sous_offre_id"));
        if (s == null || s.offerId != o.id) return refuse("Sous-offre inconnue pour cette offre");
        int q = r.integer("quantity") <= 0 ? 1 : r.integer("quantity");
        if (q > 10) return refuse("Quantité maximale : 10");
        if (s.dateFin.compareTo(LocalDate.now().toString()) < 0) return refuse("Cette offre a expiré");
        if (s.limited && s.stock < q) return refuse(s.stock == 0 ? "Stock épuisé !" : "Il ne reste que " + s.stock + " coupon(s).");
        if (s.limited) s.stock -= q;
        List<State.Line> lines = new ArrayList<>();
        lines.add(new State.Line(s.id, q, 0, 0));
        State.Coupon c = state.newCoupon(r.user, o, lines, r.text("fiche_code"), false, 0);
        return ok("fiche_id", c.id, "fiche_code", c.code);
    }

    private List<State.Coupon> couponsOf(State.User u, boolean current) {
        List<State.Coupon> l = new ArrayList<>();
        for (State.Coupon c : state.coupons.values()) if (c.userId == u.id && (c.effectiveStatus() == 0) == current) l.add(c);
        Collections.reverse(l);
        return l;
    }

    private State.Offer offerOf(State.Coupon c) { return state.offers.get(c.offerId); }

    /** OfferSheet: free coupons show the sub-offer's reduction, paid ones their total in DT. */
    private JsonObject couponSheet(State.Coupon c) {
        State.Offer o = offerOf(c);
        State.SubOffer s = state.subOffers.get(c.lines.get(0).subOfferId);
        return obj("fiche_id", c.id, "fiche_valeur", c.paid ? c.amount() : s.prixReduit, "fiche_type", c.paid ? "DT" : s.typeReduction,
                "offre_titre", o.title, "fiche_date_expire", c.expire, "fiche_status", c.effectiveStatus(),
                "image_offre_path", o.images.isEmpty() ? null : o.images.get(0), "societe", state.partners.get(o.partnerId).name,
                "offre_paiement", c.paid ? 1 : 0, "fiche_code", c.code, "fiche_date", c.date, "quantity", c.quantity());
    }

    private JsonObject couponList(Req r, boolean current) {
        List<JsonObject> items = new ArrayList<>();
        for (State.Coupon c : couponsOf(r.user, current)) items.add(couponSheet(c));
        return ok("Coupons_list", paged(items, r.page()));
    }

    private State.Coupon myCoupon(Req r) {
        State.Coupon c = state.coupons.get(r.get("fiche_id") != null ? r.integer("fiche_id") : r.integer("coupon_id"));
        if (c == null || c.userId != r.user.id) throw new Fail(404, "Coupon introuvable");
        return c;
    }

    private JsonObject couponDetails(Req r, boolean v2) {
        State.Coupon c = myCoupon(r);
        return ok("coupon_details", v2 ? newCouponDetail(c) : couponDetail(c), "workhours", todayHours(offerOf(c)));
    }

    /** The sub-offer of a coupon line, with pivot; sous_offre_acompte is what was paid per unit. */
    private static JsonObject couponLine(State.Coupon c, State.Line l, State.SubOffer s) {
        JsonObject j = subOffer(s);
        j.addProperty("sous_offre_acompte", l.quantity == 0 ? 0 : l.downPayment / l.quantity);
        j.add("pivot", obj("id_fiche", c.id, "id_sous_offre", s.id, "quantity", l.quantity, "amount", l.amount, "down_payment", l.downPayment));
        return j;
    }

    private JsonObject couponCommon(State.Coupon c) {
        State.Offer o = offerOf(c);
        State.Address a = o.addresses.get(0);
        return obj("fiche_id", c.id, "fiche_date", c.date, "fiche_status", c.effectiveStatus(), "offre_id", o.id,
                "offre_condition", o.condition, "offre_titre", o.title, "societe", state.partners.get(o.partnerId).name,
                "ville_label", cityLabel(a), "fiche_code", c.code, "fiche_date_expire", c.expire, "adresse", a.adresse,
                "option_address", o.addresses.size() > 1 ? 1 : 0,
                "option_address_text", o.addresses.size() > 1 ? "Voir les " + o.addresses.size() + " adresses" : "",
                "tel", a.tel, "latitude", a.lat, "longitude", a.lng, "offre_optional_duration", o.duration,
                "offre_optional_duration_text", "Valable " + o.duration + " jours", "count_total_addresses", o.addresses.size(),
                "quantity", c.quantity(), "offre_paiement", c.paid ? 1 : 0);
    }

    private JsonObject couponDetail(State.Coupon c) {
        JsonObject j = couponCommon(c);
        State.Line l = c.lines.get(0);
        State.SubOffer s = state.subOffers.get(l.subOfferId);
        JsonObject sheet = couponSheet(c);
        j.add("fiche_valeur", sheet.get("fiche_valeur"));
        j.add("fiche_type", sheet.get("fiche_type"));
        for (String k : new String[]{"sous_offre_id", "sous_offre_titre", "sous_offre_description", "sous_offre_prix_initial", "sous_offre_prix_apres_red"})
            j.add(k, subOffer(s).get(k));
        j.add("sous_offre", couponLine(c, l, s));
        return j;
    }

    /** NewCouponDetails, plus the amounts: montant_total, montant_paye, montant_restant. */
    private JsonObject newCouponDetail(State.Coupon c) {
        JsonObject j = couponCommon(c);
        JsonArray subs = new JsonArray();
        for (State.Line l : c.lines) subs.add(couponLine(c, l, state.subOffers.get(l.subOfferId)));
        JsonObject sheet = couponSheet(c);
        j.add("fiche_valeur", sheet.get("fiche_valeur"));
        j.add("fiche_type", sheet.get("fiche_type"));
        j.add("sous_offres", subs);
        j.addProperty("fiche_point_fidele", c.points);
        j.addProperty("montant_total", c.amount());
        j.addProperty("montant_paye", c.downPayment());
        j.addProperty("montant_restant", c.amount() - c.downPayment());
        return j;
    }

    private JsonObject deleteCoupon(Req r) {
        State.Coupon c = myCoupon(r);
        if (c.paid && c.effectiveStatus() == 0) return refuse("Un coupon payé ne peut pas être supprimé.");
        if (!c.paid && c.effectiveStatus() == 0)
            for (State.Line l : c.lines) { State.SubOffer s = state.subOffers.get(l.subOfferId); if (s.limited) s.stock += l.quantity; }
        state.coupons.remove(c.id);
        return ok("message", "Code supprimé !");
    }

    /**
     * Orders for a paid offer. payment_type "En ligne" (online) opens a gateway payment; "Espèce" (cash)
     * gives the coupon at once. The offer is taken from the sub-offers when offre_id is unknown.
     * Stock is taken when the order is recorded.
     */
    private JsonObject addOrder(Req r) {
        String type = r.text("payment_type").toLowerCase(Locale.ROOT);
        boolean online = type.contains("ligne") || type.contains("online");
        if (!online && !type.startsWith("esp") && !type.contains("cash")) return refuse("Type de paiement inconnu");
        Map<Integer, Integer> qty = new LinkedHashMap<>();
        JsonElement items = r.get("orders");
        if (items != null && items.isJsonArray())
            for (JsonElement e : items.getAsJsonArray()) {
                Req it = new Req(null, e.getAsJsonObject());
                if (it.integer("quantity") > 0) qty.merge(it.integer("sous_offre_id"), it.integer("quantity"), Integer::sum);
            }
        if (qty.isEmpty()) return refuse("Aucune offre choisie !");
        State.Offer o = state.offers.get(r.integer("offre_id"));
        for (int id : qty.keySet()) {
            State.SubOffer s = state.subOffers.get(id);
            if (s == null) return refuse("Sous-offre inconnue : " + id);
            if (o == null) o = state.offers.get(s.offerId);
            if (s.offerId != o.id) return refuse("Les articles doivent appartenir à la même offre");
            if (s.limited && s.stock < qty.get(id)) return refuse("Stock insuffisant pour " + s.title);
        }
        if (!o.paid) return refuse("Cette offre est gratuite : utilisez un coupon.");
        State.Order order = state.newOrder(r.user, o);
        order.online = online; order.paymentType = r.text("payment_type");
        order.partial = o.partial && r.integer("partial_payment") == 1;
        for (Map.Entry<Integer, Integer> e : qty.entrySet()) {
            State.SubOffer s = state.subOffers.get(e.getKey());
            int q = e.getValue();
            if (s.limited) s.stock -= q;
            double amount = s.prixApresRed * q, due = order.partial ? s.acompte * q : amount;
            order.lines.add(new State.Line(s.id, q, amount, online ? due : 0));
            order.total += amount; order.toPay += online ? due : 0;
        }
        if (!online) {
            State.Coupon c = state.newCoupon(r.user, o, order.lines, null, true, order.id);
            order.couponId = c.id;
            return ok("order_id", order.id, "fiche_id", c.id, "token", "", "url", "", "check_url", "", "header", "", "amount", order.total);
        }
        state.openPayment(order);
        return ok("order_id", order.id, "fiche_id", 0, "token", order.token, "url", payUrl + order.token,
                "check_url", payUrl, "header", order.authHeader, "amount", order.toPay);
    }

    private JsonObject validatePayment(Req r) {
        State.Order order = state.orders.get(r.integer("order_id"));
        if (order == null || order.userId != r.user.id) throw new Fail(404, "Commande introuvable");
        if (!order.online) return refuse("Cette commande est payée en espèces.");
        if (order.couponId == 0) {
            if (!order.paid) return refuse("Le paiement de votre commande n'a pas été reçu.");
            order.couponId = state.newCoupon(r.user, state.offers.get(order.offerId), order.lines, null, true, order.id).id;
        }
        return ok("order_id", order.id, "fiche_id", order.couponId, "token", order.token, "url", "", "check_url", payUrl, "header", "");
    }

    /** GET /pay/{token}/check: PayCheckResult {code, status, message, data PaymentData}. */
    Reply payCheck(String token, String authorization) {
        State.Order order = state.orderByPaymentToken(token);
        if (order == null) return new Reply(404, obj("code", 404, "status", false, "message", "Paiement introuvable", "data", null));
        if (authorization == null || !authorization.trim().equals(order.authHeader))
            return new Reply(401, obj("code", 401, "status", false, "message", "Unauthorized", "data", null));
        return new Reply(200, obj("code", 200, "status", true, "message", order.paid ? "Paiement effectué" : "Paiement en attente",
                "data", obj("transaction_id", order.transactionId, "amount", order.toPay, "payment_status", order.paid,
                        "received_amount", order.paid ? order.toPay : 0, "buyer_id", order.userId, "token", order.token)));
    }

    // ---------------------------------------------------------------- points

    private JsonObject points(State.User u, JsonObject into) {
        JsonArray history = new JsonArray();
        for (String[] h : u.history) history.add(obj("info_point_title", h[0], "info_point_description", h[1]));
        into.addProperty("point_fid", u.points);
        into.addProperty("point_min", state.setting("point_min"));
        into.addProperty("setting_unit", state.setting("setting_unit"));
        into.add("info_points", history);
        return into;
    }

    /** Rating the app credits its points once; later calls refuse and keep the balance. */
    private JsonObject ratingPoints(Req r) {
        if (r.user.noteFid == 1) return points(r.user, refuse("Vous avez déjà gagné les OuiCash de la note."));
        r.user.noteFid = 1;
        int n = state.setting("rating_points");
        state.credit(r.user, n, "+" + n + " OuiCash", "Note de l'application");
        return points(r.user, ok());
    }

    private JsonObject pointsInfo(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (String[] p : state.pointsInfo) items.add(obj("info_point_title", p[0], "info_point_description", p[1]));
        int size = Math.max(items.size(), 1);
        return ok("setting_unit", state.setting("setting_unit"), "info_points",
                obj("data", array(items), "current_page", 1, "last_page", 1, "per_page", size, "total", items.size()));
    }

    private String spend(State.User u, int points) {
        if (points <= 0) return "Veuillez saisir le nombre de points à convertir SVP !";
        if (points > u.points) return "Vous n'avez que " + u.points + " OuiCash.";
        return null;
    }

    private JsonObject bankTransfer(Req r) {
        int pts = (int) r.number("solde_point");
        String err = spend(r.user, pts);
        if (err != null) return refuse(err);
        if (pts < state.setting("point_min")) return refuse("Le nombre minimum des points à convertir est " + state.setting("point_min") + " OuiCash.");
        String rib = r.text("rib").replaceAll("\\s", "");
        if (!rib.matches("\\d{20}")) return refuse("Le RIB doit contenir 20 chiffres");
        if (State.blank(r.text("firstname")) || State.blank(r.text("lastname")) || State.blank(r.text("bank")) || r.text("phone").length() < 8)
            return refuse("Vérifier les champs vides svp!");
        double dt = (double) pts / state.setting("setting_unit");
        r.user.points -= pts;
        r.user.history.add(0, new String[]{"-" + pts + " OuiCash", "Virement bancaire de " + dt + " DT"});
        state.transfers.add(obj("user_id", r.user.id, "points", pts, "montant", dt, "firstname", r.text("firstname"), "lastname", r.text("lastname"),
                "phone", r.text("phone"), "email", r.text("email"), "bank", r.text("bank"), "address_bank", r.text("address_bank"), "rib", rib));
        return ok("point_fid", r.user.points);
    }

    private JsonObject operators(Req r) {
        JsonArray a = new JsonArray();
        for (State.Operator op : state.operators.values())
            a.add(obj("phone_operator_id", op.id, "phone_operator_name", op.name, "phone_operator_slug", op.slug));
        return ok("disponibility", state.settings.get("recharge_available").getAsBoolean(), "data", a);
    }

    /**
     * Mobile recharge. Map keys: "operator" (slug, name or id of a getOperator entry), "phone" (at
     * least 8 digits) and "amount" (OuiCash points, one of settings.recharge_amounts; "points" is
     * accepted for it too). "user_id" is ignored: the token tells the user.
     */
    private JsonObject recharge(Req r) {
        if (!state.settings.get("recharge_available").getAsBoolean()) return refuse("Cette fonctionnalité n'est pas disponible pour le moment.");
        State.Operator op = null;
        for (State.Operator o : state.operators.values())
            if (o.slug.equalsIgnoreCase(r.text("operator")) || o.name.equalsIgnoreCase(r.text("operator")) || r.text("operator").equals(String.valueOf(o.id))) op = o;
        if (op == null) return refuse("Opérateur inconnu");
        String phone = r.text("phone").replaceAll("[\\s+]", "");
        if (!phone.matches("\\d{8,}")) return refuse("Numéro de téléphone invalide");
        int pts = r.get("amount") != null ? r.integer("amount") : r.integer("points");
        boolean allowed = false;
        for (JsonElement e : state.settings.getAsJsonArray("recharge_amounts")) allowed |= e.getAsInt() == pts;
        if (!allowed) return refuse("Veuillez saisir soit 400 ou bien 800 ou bien 1200");
        String err = spend(r.user, pts);
        if (err != null) return refuse(err);
        r.user.points -= pts;
        r.user.history.add(0, new String[]{"-" + pts + " OuiCash", "Recharge " + op.name + " " + phone});
        state.recharges.add(obj("user_id", r.user.id, "operator", op.slug, "phone", phone, "points", pts));
        return ok("point_fid", r.user.points);
    }

    // ---------------------------------------------------------------- profile and the rest

    private JsonObject profile(State.User u) {
        State.Gov g = state.govs.get(u.govId);
        State.City c = state.cities.get(u.villeId);
        long coupons = state.coupons.values().stream().filter(x -> x.userId == u.id).count();
        return obj("governorat_id", u.govId, "governorat_label", g == null ? null : g.label, "ville_id", u.villeId,
                "ville_label", c == null ? null : c.label, "tel", nullIfBlank(u.tel), "sexe", nullIfBlank(u.sexe),
                "nom", u.nom, "prenom", u.prenom, "photo_path", nullIfBlank(u.photo), "user_point_fidel", u.points,
                "nbr_favorite", u.favoris.size(), "total_coupon", coupons, "nbr_notif", u.nbrNotif,
                "min_time", u.minTime, "max_time", u.maxTime, "email", u.email, "user_date_naissance", nullIfBlank(u.birth));
    }

    /** Applies the profil_data fields present; the first completion credits settings.profile_points. */
    private JsonObject updateProfile(Req r) {
        JsonElement pe = r.get("profil_data");
        if (pe == null || !pe.isJsonObject()) return refuse("Profil manquant");
        Req p = new Req(null, pe.getAsJsonObject());
        State.User u = r.user;
        if (p.get("email") != null) {
            State.User other = state.userByEmail(p.text("email"));
            if (other != null && other != u) return refuse("Cette adresse email est déjà utilisée");
            if (!p.text("email").matches("^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$")) return refuse("Adresse email invalide");
        }
        int gov = p.get("governorat_id") != null ? p.integer("governorat_id") : u.govId;
        int ville = p.get("ville_id") != null ? p.integer("ville_id") : u.villeId;
        if (gov != 0 && !state.govs.containsKey(gov)) return refuse("Gouvernorat inconnu");
        if (ville != 0 && (!state.cities.containsKey(ville) || state.cities.get(ville).govId != gov)) return refuse("Ville inconnue pour ce gouvernorat");
        String birth = p.get("user_date_naissance") != null ? isoDate(p.text("user_date_naissance")) : u.birth;
        if (p.get("user_date_naissance") != null && birth.isEmpty() && !p.text("user_date_naissance").isEmpty()) return refuse("Date de naissance invalide");
        if (p.get("email") != null) u.email = p.text("email");
        if (p.get("nom") != null) u.nom = p.text("nom");
        if (p.get("prenom") != null) u.prenom = p.text("prenom");
        if (p.get("tel") != null) u.tel = p.text("tel");
        if (p.get("sexe") != null) u.sexe = p.text("sexe");
        if (p.get("photo_path") != null) u.photo = p.text("photo_path");
        u.govId = gov; u.villeId = ville; u.birth = birth;
        int gained = 0;
        if (u.updateFid == 0 && u.profileComplete()) {
            gained = state.setting("profile_points");
            u.updateFid = 1;
            state.credit(u, gained, "+" + gained + " OuiCash", "Profil complété");
        }
        return ok("points_gagnes", gained, "user_point_fidel", u.points, "update_fid", u.updateFid);
    }

    private JsonObject updateSettings(Req r) {
        int n = r.integer("nbr_notif");
        if (n < 0 || n > 100) return refuse("Nombre de notifications invalide");
        r.user.nbrNotif = n;
        r.user.minTime = r.text("min_time");
        r.user.maxTime = r.text("max_time");
        return ok();
    }

    private JsonObject updatePassword(Req r) {
        if (!r.user.password.equals(r.text("old_password"))) return refuse("Ancien mot de passe incorrect !");
        if (r.text("new_password").length() < 4) return refuse("Le nouveau mot de passe doit contenir au moins 4 caractères");
        r.user.password = r.text("new_password");
        return ok();
    }

    private JsonObject seenNotification(Req r) {
        if (r.integer("notification_id") <= 0) return refuse("Notification inconnue");
        r.user.seenNotifications.add(r.integer("notification_id"));
        return ok();
    }

    private JsonObject becomePartner(Req r) {
        if (State.blank(r.text("name")) || State.blank(r.text("partner")) || r.text("phone").length() < 8 || State.blank(r.text("address")))
            return refuse("Verifier les champs SVP !");
        state.partnerRequests.add(obj("user_id", r.user == null ? null : r.user.id, "name", r.text("name"), "partner", r.text("partner"),
                "phone", r.text("phone"), "address", r.text("address"), "date", LocalDateTime.now().format(State.DATE_TIME)));
        return ok();
    }
}
