/*
 * Upgrades a stored Realm database schema, and some of its data, from an earlier version to the
 * latest one. migrate walks a chain of version checks in ascending order. Each step runs only when
 * the counter matches its version and then bumps the counter, so a database at version 5 runs
 * steps 6 through 19 in a single call. The steps work on the dynamic schema by class and field
 * name. Most of them check for null or hasField first, so a class or field that already exists is
 * left alone instead of making Realm throw. Some steps also rewrite existing rows with transform,
 * copying values into shared preferences or into newly created objects.
 */
package co.pridetix.tribeinfluencer.global;

import co.pridetix.tribeinfluencer.models.BriefModel;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class Migration implements RealmMigration {
    /**
     * Version that the last step, migrate19, brings data to; a new step would be appended as an if
     * block at the end of migrate that runs when oldVersion equals this value.
     */
    static final int REALM_DB_VERSION = 19;
    /**
     * Each if block reads the counter after the block above may have bumped it, so the blocks must
     * stay in ascending order; newVersion is never read.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        if (oldVersion == 1) {
            migrate2(schema);
            oldVersion++;
        }

        if (oldVersion == 2) {
            migrate3(schema);
            oldVersion++;
        }

        if (oldVersion == 3) {
            migrate4(schema);
            oldVersion++;
        }

        if (oldVersion == 4) {
            migrate5(schema);
            oldVersion++;
        }

        if (oldVersion == 5) {
            migrate6(schema);
            oldVersion++;
        }

        if (oldVersion == 6) {
            migrate7(schema);
            oldVersion++;
        }

        if (oldVersion == 7) {
            migrate8(schema);
            oldVersion++;
        }

        if (oldVersion == 8) {
            migrate9(schema);
            oldVersion++;
        }

        if (oldVersion == 9) {
            migrate10(schema);
            oldVersion++;
        }

        if (oldVersion == 10) {
            migrate11(schema);
            oldVersion++;
        }

        if (oldVersion == 11) {
            migrate12(schema, realm);
            oldVersion++;
        }

        if (oldVersion == 12) {
            migrate13(schema, realm);
            oldVersion++;
        }

        if (oldVersion == 13) {
            migrate14(schema, realm);
            oldVersion++;
        }

        if (oldVersion == 14) {
            migrate15(schema, realm);
            oldVersion++;
        }

        if (oldVersion == 15) {
            migrate16(schema, realm);
            oldVersion++;
        }

        if (oldVersion == 16) {
            migrate17(schema, realm);
            oldVersion++;
        }

        if (oldVersion == 17) {
            migrate18(schema, realm);
            oldVersion++;
        }
        // No increment here, because no later block reads the counter.
        if (oldVersion == 18) {
            migrate19(schema, realm);
        }
    }

    private void migrate2(RealmSchema schema) {

        RealmObjectSchema userModel = schema.get("User");
        // transform runs the lambda once for each stored User; with several users, each one writes
        // the same three keys, so the last user visited wins.
        userModel.transform(object -> {
            // move the auth header values out of the User object into shared preferences
            SharedPrefManager.Companion.getInstance().putString("HEADER_ACCESS", object.getString("accessToken"));
            SharedPrefManager.Companion.getInstance().putString("HEADER_EMAIL", object.getString("email"));
            SharedPrefManager.Companion.getInstance().putString("HEADER_CLIENT", object.getString("client"));
        });

        // Removal comes after the transform because the lambda reads these fields; email is copied
        // to preferences but stays on User.
        if (userModel.hasField("accessToken")) {
            userModel.removeField("accessToken");
        }

        if (userModel.hasField("client")) {
            userModel.removeField("client");
        }

        RealmObjectSchema postModel = schema.get("PostUploadTask");
        // The null check lets this step run on a database that has no PostUploadTask class.
        if (postModel != null && !postModel.hasField("parentView")) {
            postModel.addField("parentView", String.class);
        }
    }

    private void migrate3(RealmSchema schema) {
        RealmObjectSchema postModel = schema.get("PostUploadTask");
        if (postModel != null && !postModel.hasField("isTutorial")) {
            postModel.addField("isTutorial", boolean.class);
        }

        // Country is created only if absent, and its name field is the primary key.
        if (schema.get("Country") == null) {
            schema.create("Country")
                    .addField("name", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("alpha2", String.class)
                    .addField("alpha3", String.class)
                    .addField("currencyCode", String.class)
                    .addField("payoutCurrencyCode", String.class);
        }
    }

    private void migrate4(RealmSchema schema) {
        RealmObjectSchema userModel = schema.get("User");
        if (userModel != null && !userModel.hasField("rating")) {
            userModel.addField("rating", String.class);
        }
    }

    private void migrate5(RealmSchema schema) {
        // HeroImage and BadgeAssignment come first because InfluencerBadge's object fields are
        // built from schema.get on those two classes.
        if (schema.get("HeroImage") == null) {
            schema.create("HeroImage")
                    .addField("originalUrl", String.class)
                    .addField("thumbnailUrl", String.class);
        }


        if (schema.get("BadgeAssignment") == null) {
            schema.create("BadgeAssignment")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("assignedAt", String.class)
                    .addField("viewedAt", String.class);
        }

        if (schema.get("InfluencerBadge") == null) {
            schema.create("InfluencerBadge")
                    .addRealmObjectField("image", schema.get("HeroImage"))
                    .addRealmObjectField("imageInactive", schema.get("HeroImage"))
                    .addField("purpose", String.class)
                    .addField("description", String.class)
                    .addField("howToEarn", String.class)
                    .addField("activatedAt", String.class)
                    .addField("name", String.class)
                    .addField("rank", int.class)
                    .addRealmObjectField("badgeAssignment", schema.get("BadgeAssignment"))
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("kind", String.class)
                    .addField("status", String.class)
                    .addField("order", int.class);
        }


    }

    private void migrate6(RealmSchema schema) {
        RealmObjectSchema userModel = schema.get("User");
        if (userModel != null && !userModel.hasField("showInviteOnly")) {
            userModel.addField("showInviteOnly", Boolean.class);
        }
    }

    private void migrate7(RealmSchema schema) {

        RealmObjectSchema postUploadTaskModel = schema.get("PostUploadTask");
        if (postUploadTaskModel != null) {
            if (!postUploadTaskModel.hasField("briefTypeRaw")) {
                postUploadTaskModel.addField("briefTypeRaw", String.class);
                // Only when the column is newly added do existing rows get Social as their brief
                // type; a column that already exists keeps its values.
                postUploadTaskModel.transform(object -> object.setString("briefTypeRaw", BriefModel.BriefType.Social.toString()));
            }
            // Drops the isTutorial field that migrate3 added.
            if (postUploadTaskModel.hasField("isTutorial")) {
                postUploadTaskModel.removeField("isTutorial");
            }
            if (!postUploadTaskModel.hasField("submissionId")) {
                postUploadTaskModel.addField("submissionId", Long.class);
            }
            if (!postUploadTaskModel.hasField("previousCaption")) {
                postUploadTaskModel.addField("previousCaption", String.class);
            }
            if (!postUploadTaskModel.hasField("previousCostCents")) {
                postUploadTaskModel.addField("previousCostCents", Integer.class);
            }
            if (!postUploadTaskModel.hasField("previousMd5")) {
                postUploadTaskModel.addField("previousMd5", String.class);
            }
        }

        RealmObjectSchema userModel = schema.get("User");
        if (userModel != null && !userModel.hasField("contentBriefsDisabled")) {
            userModel.addField("contentBriefsDisabled", Boolean.class);
            // Existing users start with content briefs disabled (true).
            userModel.transform(object -> object.setBoolean("contentBriefsDisabled", true));
        }
    }

    private void migrate8(RealmSchema schema) {
        RealmObjectSchema userModel = schema.get("User");
        if (userModel != null) {
            if (!userModel.hasField("consentedToTerms")) {
                userModel.addField("consentedToTerms", Boolean.class);
            }
            if (!userModel.hasField("consentedToMarketing")) {
                userModel.addField("consentedToMarketing", Boolean.class);
            }
            // Unlike the add steps, this transform runs whenever User exists, so both consent
            // flags are reset to false for every stored user even if the fields were already
            // there.
            userModel.transform(object -> {
                object.setBoolean("consentedToTerms", false);
                object.setBoolean("consentedToMarketing", false);
            });
        }
    }

    private void migrate9(RealmSchema schema) {
        RealmObjectSchema userModel = schema.get("User");
        RealmObjectSchema identitySchema = schema.get("Identity");
        RealmObjectSchema insightsSchema = schema.get("Insights");
        RealmObjectSchema insightImageSchema = schema.get("InsightImage");
        RealmObjectSchema influencerProfileSchema = schema.get("InfluencerProfile");
        RealmObjectSchema postUploadTaskSchema = schema.get("PostUploadTask");

        if (userModel != null && !userModel.hasField("signUpCompleted")) {
            userModel.addField("signUpCompleted", Boolean.class);
            // Existing users are treated as having completed sign-up.
            userModel.transform(object -> object.setBoolean("signUpCompleted", true));
        }


        addField(userModel, "contactEmail", String.class);

        // InsightImage is resolved first because the Insights images list needs its schema.
        RealmObjectSchema imageSchema = insightImageSchema == null ?
                schema.create("InsightImage")
                        .addField("type", String.class)
                        .addField("url", String.class)
                : insightImageSchema;

        // Insights is created while the argument is evaluated, so it exists even when Identity is
        // missing and the helper skips adding the link.
        addRealmObjectField(identitySchema, "insights",
                insightsSchema == null ? schema.create("Insights")
                        .addField("status", String.class)
                        .addRealmListField("images", imageSchema)
                        .addField("message", String.class)
                        : insightsSchema);

        // The helpers skip silently when InfluencerProfile or PostUploadTask is null.
        addField(influencerProfileSchema, "age", Integer.class);
        addField(influencerProfileSchema, "gender_code", String.class);
        addField(influencerProfileSchema, "country_code", String.class);
        addField(influencerProfileSchema, "state_code", String.class);
        addField(postUploadTaskSchema, "briefUID", String.class);
    }

    private void migrate10(RealmSchema schema) {
        RealmObjectSchema postModel = schema.get("PostUploadTask");
        if (postModel != null && !postModel.hasField("brandLastActive")) {
            addField(postModel, "brandLastActive", Integer.class);
        }
    }

    private void migrate11(RealmSchema schema) {
        RealmObjectSchema postModel = schema.get("PostUploadTask");
        if (postModel != null && !postModel.hasField("note")) {
            addField(postModel, "note", String.class);
        }
    }

    private void migrate12(RealmSchema schema, DynamicRealm oldRealm) {
        RealmObjectSchema postUploadTaskSchema = schema.get("PostUploadTask");
        RealmObjectSchema mediaDataSchema = schema.get("MediaData");

        if (postUploadTaskSchema != null && !postUploadTaskSchema.hasField("expectedFramesNumber")) {
            // REQUIRED makes this Integer column non-nullable, like currentFrameUpload below.
            postUploadTaskSchema.addField("expectedFramesNumber", Integer.class, FieldAttribute.REQUIRED);
        }

        addField(postUploadTaskSchema, "socialSubmissionType", String.class);

        if (postUploadTaskSchema != null && !postUploadTaskSchema.hasField("currentFrameUpload")) {
            postUploadTaskSchema.addField("currentFrameUpload", Integer.class, FieldAttribute.REQUIRED);
        }

        // An existing MediaData class is reused; otherwise it is created with a required
        // frameNumber.
        RealmObjectSchema mediaData = mediaDataSchema == null ?
                schema.create("MediaData")
                        .addField("path", String.class)
                        .addField("typeRaw", String.class)
                        .addField("frameNumber", Integer.class, FieldAttribute.REQUIRED)
                        .addField("note", String.class)
                : mediaDataSchema;

        if (postUploadTaskSchema != null && !postUploadTaskSchema.hasField("mediaList")) {
            postUploadTaskSchema.addRealmListField("mediaList", mediaData);
            // Turns the old single attachment into the first entry of mediaList: a task with both
            // filePath and attachmentTypeRaw set gets one MediaData at frameNumber 1 carrying that
            // path, type and note, while a task lacking either keeps an empty list.
            postUploadTaskSchema.transform(obj -> {
                String filePath = obj.getString("filePath");
                String attachmentTypeRaw = obj.getString("attachmentTypeRaw");
                String note = obj.getString("note");

                if (filePath != null && attachmentTypeRaw != null) {
                    RealmList<DynamicRealmObject> mediaList = obj.getList("mediaList");
                    // MediaData as created above has no primary key, so createObject needs only
                    // the class name.
                    DynamicRealmObject media = oldRealm.createObject("MediaData");
                    media.set("path", filePath);
                    media.set("typeRaw", attachmentTypeRaw);
                    media.set("note", note);
                    media.set("frameNumber", 1);
                    mediaList.add(media);
                }
            });

            // These removals must follow the transform, which reads filePath, attachmentTypeRaw
            // and note; after this, a note lives on each MediaData instead of on the task.
            if (postUploadTaskSchema.hasField("filePath")) {
                postUploadTaskSchema.removeField("filePath");
            }

            if (postUploadTaskSchema.hasField("attachmentType")) {
                postUploadTaskSchema.removeField("attachmentType");
            }

            if (postUploadTaskSchema.hasField("attachmentTypeRaw")) {
                postUploadTaskSchema.removeField("attachmentTypeRaw");
            }

            if (postUploadTaskSchema.hasField("note")) {
                postUploadTaskSchema.removeField("note");
            }
        }
    }

    /**
     * Adds filePath to MediaData; the step does nothing if MediaData does not exist.
     */
    private void migrate13(RealmSchema schema, DynamicRealm oldRealm) {
        RealmObjectSchema mediaDataSchema = schema.get("MediaData");
        addField(mediaDataSchema, "filePath", String.class);
    }

    private void migrate14(RealmSchema schema, DynamicRealm oldRealm) {
        RealmObjectSchema identitySchema = schema.get("Identity");

        if (identitySchema != null && !identitySchema.hasField("isMigratedToGraphAuth")) {
            // The primitive boolean column cannot hold null, and the transform sets false
            // explicitly on every existing identity.
            identitySchema.addField("isMigratedToGraphAuth", boolean.class);
            identitySchema.transform(obj -> obj.setBoolean("isMigratedToGraphAuth", false));
        }
    }

    private void migrate15(RealmSchema schema, DynamicRealm oldRealm) {
        RealmObjectSchema identitySchema = schema.get("Identity");

        if (identitySchema != null && !identitySchema.hasField("isReconnectRequired")) {
            identitySchema.addField("isReconnectRequired", boolean.class);
            identitySchema.transform(obj -> obj.setBoolean("isReconnectRequired", false));
        }
    }

    private void migrate16(RealmSchema schema, DynamicRealm oldRealm) {
        RealmObjectSchema userSchema = schema.get("User");

        if (userSchema != null && !userSchema.hasField("joiningDate")) {
            userSchema.addField("joiningDate", String.class);
        }

        if (userSchema != null && !userSchema.hasField("payoutSchedule")) {
            userSchema.addField("payoutSchedule", String.class);
        }
    }

    private void migrate17(RealmSchema schema, DynamicRealm oldRealm) {
        // JsonWebToken has no primary key, and tokenExpiry is a nullable Long.
        if (schema.get("JsonWebToken") == null) {
            schema.create("JsonWebToken")
                    .addField("token", String.class)
                    .addField("tokenExpiry", Long.class);
        }
    }

    private void migrate18(RealmSchema schema, DynamicRealm oldRealm) {
        RealmObjectSchema userSchema = schema.get("User");

        if (userSchema != null && !userSchema.hasField("creatorReferenceId")) {
            userSchema.addField("creatorReferenceId", String.class);
        }
    }

    private void migrate19(RealmSchema schema, DynamicRealm oldRealm) {
        RealmObjectSchema postUploadTaskSchema = schema.get("PostUploadTask");

        // Each of the three fields is guarded on its own, so a partly upgraded class gets only the
        // fields it lacks.
        if (postUploadTaskSchema != null && !postUploadTaskSchema.hasField("budgetSizeIndicator"))
            postUploadTaskSchema.addField("budgetSizeIndicator", String.class);

        if (postUploadTaskSchema != null && !postUploadTaskSchema.hasField("budgetSpentPercentage"))
            postUploadTaskSchema.addField("budgetSpentPercentage", Integer.class);

        if (postUploadTaskSchema != null && !postUploadTaskSchema.hasField("submissionReceivedPercentage"))
            postUploadTaskSchema.addField("submissionReceivedPercentage", Integer.class);
    }

    /**
     * Adds a field only when the class exists and lacks that field, so callers can pass schema.get
     * results without a null check and rerun a step without Realm throwing on a duplicate.
     */
    private void addField(RealmObjectSchema schema, String fieldName, Class<?> type) {
        if (schema != null && !schema.hasField(fieldName)) {
            schema.addField(fieldName, type);
        }
    }

    /**
     * Same guard as addField, for a link to another Realm object class.
     */
    private void addRealmObjectField(RealmObjectSchema schema, String fieldName, RealmObjectSchema elementTypeSchema) {
        if (schema != null && !schema.hasField(fieldName)) {
            schema.addRealmObjectField(fieldName, elementTypeSchema);
        }
    }

    /**
     * Any two Migration instances are equal because the class holds no state, and the constant
     * hash in hashCode keeps the two methods consistent.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Migration;
    }

    @Override
    public int hashCode() {
        return 89;
    }
}
