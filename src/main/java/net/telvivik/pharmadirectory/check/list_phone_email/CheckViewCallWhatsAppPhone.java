/*
 * Builds the row of phone actions (call, WhatsApp, WhatsApp Business, copy, share) for one
 * business phone and puts it into the given FrameLayout. checkOnCreateView is the only public
 * entry point. It inflates the layout, then populateOnViewCreated binds every view field,
 * checkPopulateOnViewCreated sets visibility and icons, and finally the click listeners are
 * attached. The optional ModelCheckViewPhone switches each action on or off and can supply
 * drawable ids; when it is null, setNormalViewBackground applies the defaults. Each click checks
 * the phone again before handing off to CheckActionIntent, and it may hide the whole row
 * afterwards.
 */
package net.telvivik.pharmadirectory.check.list_phone_email;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.core.content.ContextCompat;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.models.ModelBusinessPhone;
import net.telvivik.pharmadirectory.models.ModelCheckViewPhone;

public class CheckViewCallWhatsAppPhone {

    private final Activity activity;
    private final FrameLayout frameLayout;
    private final ModelBusinessPhone modelBusinessPhone;
    /**
     * modelCheckViewPhone may be null, which selects the default styling path rather than failing.
     */
    private final ModelCheckViewPhone modelCheckViewPhone;

    /**
     * These view references stay null until populateOnViewCreated runs, and every check and click
     * method uses them, so those methods are only reached after it.
     */
    private LinearLayout linearAll, linearCallPhone, linearWhatsAppPhone, linearWhatsAppBusPhone, linearCopyPhone, linearSharingPhone;
    private ImageView imageCallPhone, imageWhatsAppPhone, imageWhatsAppBusPhone, imageCopyPhone, imageSharingPhone;
    private Space spaceCallPhone, spaceWhatsAppPhone, spaceWhatsAppBusPhone, spaceCopyPhone;

    public CheckViewCallWhatsAppPhone(Activity activity, FrameLayout frameLayout, ModelBusinessPhone modelBusinessPhone, ModelCheckViewPhone modelCheckViewPhone) {
        this.activity = activity;
        this.frameLayout = frameLayout;
        this.modelBusinessPhone = modelBusinessPhone;
        this.modelCheckViewPhone = modelCheckViewPhone;
    }


    /**
     * Does nothing when CheckAllApp.checkActivity rejects the activity or the frame is null. The
     * layout is inflated without a parent because it is attached to the frame by hand below.
     */
    public void checkOnCreateView() {
        if (CheckAllApp.checkActivity(activity) && frameLayout != null) {
            // create layout view
            @SuppressLint("InflateParams") View view = activity.getLayoutInflater().inflate(R.layout.layout_call_message_whats_app_copy_sharing, null);
            //populate views on view create
            populateOnViewCreated(view);
            //set create view
            frameLayout.removeAllViews();
            // Because the frame was cleared just before, a repeated call leaves a single row
            // instead of stacking copies.
            frameLayout.addView(view);
        }
    }


    /**
     * Looks up every view in the inflated layout and stores it in the fields, then applies
     * visibility and attaches listeners. The lookups must come first: checkPopulateOnViewCreated
     * and the click handlers read the fields, so reordering these steps would hit null references.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void populateOnViewCreated(View view) {
        if (CheckAllApp.checkActivity(activity) && view != null) {
            linearAll = view.findViewById(R.id.linearCallWhatsAppCopySharingPhoneId);

            linearCallPhone = view.findViewById(R.id.linearCallPhoneId);
            imageCallPhone = view.findViewById(R.id.imageCallPhoneId);
            spaceCallPhone = view.findViewById(R.id.spaceCallPhoneId);

            linearWhatsAppPhone = view.findViewById(R.id.linearWhatsAppPhoneId);
            imageWhatsAppPhone = view.findViewById(R.id.imageWhatsAppPhoneId);
            spaceWhatsAppPhone = view.findViewById(R.id.spaceWhatsAppPhoneId);

            linearWhatsAppBusPhone = view.findViewById(R.id.linearWhatsAppBusinessPhoneId);
            imageWhatsAppBusPhone = view.findViewById(R.id.imageWhatsAppBusinessPhoneId);
            spaceWhatsAppBusPhone = view.findViewById(R.id.spaceWhatsAppBusinessPhoneId);

            linearCopyPhone = view.findViewById(R.id.linearCopyPhoneId);
            imageCopyPhone = view.findViewById(R.id.imageCopyPhoneId);
            spaceCopyPhone = view.findViewById(R.id.spaceCopyPhoneId);

            linearSharingPhone = view.findViewById(R.id.linearSharingPhoneId);
            imageSharingPhone = view.findViewById(R.id.imageSharingPhoneId);


            // Called with this instance's own model objects; the method parameters shadow the
            // fields with the same values.
            checkPopulateOnViewCreated(activity, modelBusinessPhone, modelCheckViewPhone);


            //set on click events
            linearCallPhone.setOnClickListener(v -> setLinearCallPhone(activity, modelBusinessPhone, modelCheckViewPhone));

            // Every handler, including the call one above, runs the phone checks again at click
            // time, so a tap on a row whose data fails them does nothing.
            linearWhatsAppPhone.setOnClickListener(v -> setLinearWhatsAppPhone(activity, modelBusinessPhone, modelCheckViewPhone));

            linearWhatsAppBusPhone.setOnClickListener(v -> setLinearWhatsAppBusPhone(activity, modelBusinessPhone, modelCheckViewPhone));

            linearCopyPhone.setOnClickListener(v -> setLinearCopyPhone(activity, modelBusinessPhone, modelCheckViewPhone));

            linearSharingPhone.setOnClickListener(v -> setLinearSharingPhone(activity, modelBusinessPhone, modelCheckViewPhone));
        }
    }


    //_check_________________________________________________________________________________________________________________________________
    private void checkPopulateOnViewCreated(Activity activity, ModelBusinessPhone businessPhone, ModelCheckViewPhone modelCheckViewPhone) {
        // Invalid phone data hides the whole row (the outer else). Otherwise the container is
        // shown and each action is styled. A model id above zero is used as a drawable resource,
        // and zero or a negative id falls back to the built-in icon; for example getCallId() == 0
        // gives ic_call_green.
        if (checkModelDataPhone(businessPhone)) {
            linearAll.setVisibility(View.VISIBLE);
            if (modelCheckViewPhone != null) {
                //set background linear all
                if (modelCheckViewPhone.getLinearId() > 0) {
                    linearAll.setBackground(ContextCompat.getDrawable(activity, modelCheckViewPhone.getLinearId()));
                } else {
                    linearAll.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_white_radius_5));
                }

                //______________________set visible view-image call_________________________
                if (modelCheckViewPhone.isCheckCall()) {
                    linearCallPhone.setVisibility(View.VISIBLE);
                    spaceCallPhone.setVisibility(View.VISIBLE);
                    if (modelCheckViewPhone.getCallId() > 0) {
                        imageCallPhone.setBackground(ContextCompat.getDrawable(activity, modelCheckViewPhone.getCallId()));
                    } else {
                        imageCallPhone.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_call_green));
                    }
                } else {
                    linearCallPhone.setVisibility(View.GONE);
                    spaceCallPhone.setVisibility(View.GONE);
                }

                //______________________set visible view-image whatsApp_________________________
                if (modelCheckViewPhone.isCheckWhats() && checkTypePhoneWhatsModel(businessPhone)) {
                    // Both WhatsApp rows need the model flag and a mobile-type number. A number of
                    // type fax or phone still passes checkModelDataPhone and gets call, copy and
                    // share, but no WhatsApp.
                    linearWhatsAppPhone.setVisibility(View.VISIBLE);
                    spaceWhatsAppPhone.setVisibility(View.VISIBLE);

                    if (modelCheckViewPhone.getWhatsId() > 0) {
                        imageWhatsAppPhone.setBackground(ContextCompat.getDrawable(activity, modelCheckViewPhone.getWhatsId()));
                    } else {
                        imageWhatsAppPhone.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_whats_app_fill));
                    }
                } else {
                    linearWhatsAppPhone.setVisibility(View.GONE);
                    spaceWhatsAppPhone.setVisibility(View.GONE);
                }
                //______________________set visible view-image whatsApp business_________________________
                if (modelCheckViewPhone.isCheckWhatsBus() && checkTypePhoneWhatsModel(businessPhone)) {
                    linearWhatsAppBusPhone.setVisibility(View.VISIBLE);
                    spaceWhatsAppBusPhone.setVisibility(View.VISIBLE);

                    if (modelCheckViewPhone.getWhatsBusId() > 0) {
                        imageWhatsAppBusPhone.setBackground(ContextCompat.getDrawable(activity, modelCheckViewPhone.getWhatsBusId()));
                    } else {
                        imageWhatsAppBusPhone.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_whats_app_business));
                    }
                } else {
                    linearWhatsAppBusPhone.setVisibility(View.GONE);
                    spaceWhatsAppBusPhone.setVisibility(View.GONE);
                }
                //______________________set visible view-image copy_________________________
                if (modelCheckViewPhone.isCheckCopy()) {
                    linearCopyPhone.setVisibility(View.VISIBLE);
                    spaceCopyPhone.setVisibility(View.VISIBLE);

                    if (modelCheckViewPhone.getCopyId() > 0) {
                        imageCopyPhone.setBackground(ContextCompat.getDrawable(activity, modelCheckViewPhone.getCopyId()));
                    } else {
                        imageCopyPhone.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_copy_black));
                    }
                } else {
                    linearCopyPhone.setVisibility(View.GONE);
                    spaceCopyPhone.setVisibility(View.GONE);
                }
                //______________________set visible view-image sharing_________________________
                if (modelCheckViewPhone.isCheckSharing()) {
                    // Sharing has no Space of its own, so only its layout is toggled.
                    linearSharingPhone.setVisibility(View.VISIBLE);

                    if (modelCheckViewPhone.getSharingId() > 0) {
                        imageSharingPhone.setBackground(ContextCompat.getDrawable(activity, modelCheckViewPhone.getSharingId()));
                    } else {
                        imageSharingPhone.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_sharing_black));
                    }
                } else {
                    linearSharingPhone.setVisibility(View.GONE);
                }

            } else {
                //normal view
                setNormalViewBackground(activity, businessPhone);
            }
        } else {
            // Hides everything, container included, when checkModelDataPhone fails: for example a
            // null model, a type of general, or a number rejected by the bounded check.
            linearAll.setVisibility(View.GONE);
        }
    }

    /**
     * Default styling used when no ModelCheckViewPhone is given: call, copy and share are always
     * shown with fixed icons, and the WhatsApp pair is shown only for mobile numbers. Icons for
     * both WhatsApp rows are set even when those rows are hidden.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setNormalViewBackground(Activity activity, ModelBusinessPhone businessPhone) {
        linearAll.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_white_radius_5));

        linearCallPhone.setVisibility(View.VISIBLE);
        imageCallPhone.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_call_green));
        spaceCallPhone.setVisibility(View.VISIBLE);

        checkTypePhoneWhats(businessPhone);
        imageWhatsAppPhone.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_whats_app_fill));
        imageWhatsAppBusPhone.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_whats_app_business));

        linearCopyPhone.setVisibility(View.VISIBLE);
        imageCopyPhone.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_copy_black));
        spaceCopyPhone.setVisibility(View.VISIBLE);

        linearSharingPhone.setVisibility(View.VISIBLE);
        imageSharingPhone.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_sharing_black));
    }


    //on click events_____________________________________________________________
    private void setLinearCallPhone(Activity activity, ModelBusinessPhone businessPhone, ModelCheckViewPhone modelCheckViewPhone) {
        // Hands dialing to CheckActionIntent with the raw number. The row is hidden afterwards
        // only when a model exists and isAfterClickGone is true; with a null model it stays
        // visible.
        if (checkModelDataPhone(businessPhone)) {
            CheckActionIntent.setCheckCallPhone(activity, businessPhone.getPhoneNumber());
            if (modelCheckViewPhone != null) {
                if (modelCheckViewPhone.isAfterClickGone()) {
                    linearAll.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setLinearWhatsAppPhone(Activity activity, ModelBusinessPhone businessPhone, ModelCheckViewPhone modelCheckViewPhone) {
        // Also requires a mobile type, matching the visibility rule, and passes the model's
        // WhatsApp message along with the number.
        if (checkModelDataPhone(businessPhone) && checkTypePhoneWhatsModel(businessPhone)) {
            CheckActionIntent.setCheckPhoneWhatsApp(activity, businessPhone.getPhoneNumber(), businessPhone.getMessageWhatsApp());
            if (modelCheckViewPhone != null) {
                if (modelCheckViewPhone.isAfterClickGone()) {
                    linearAll.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setLinearWhatsAppBusPhone(Activity activity, ModelBusinessPhone businessPhone, ModelCheckViewPhone modelCheckViewPhone) {
        // Same rule as plain WhatsApp, but the call goes to setCheckPhoneWhatsAppBusiness.
        if (checkModelDataPhone(businessPhone) && checkTypePhoneWhatsModel(businessPhone)) {
            CheckActionIntent.setCheckPhoneWhatsAppBusiness(activity, businessPhone.getPhoneNumber(), businessPhone.getMessageWhatsApp());
            if (modelCheckViewPhone != null) {
                if (modelCheckViewPhone.isAfterClickGone()) {
                    linearAll.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setLinearCopyPhone(Activity activity, ModelBusinessPhone businessPhone, ModelCheckViewPhone modelCheckViewPhone) {
        // Copies the number through CheckActionIntent.copyAppText; unlike the WhatsApp actions it
        // needs no mobile type.
        if (checkModelDataPhone(businessPhone)) {
            CheckActionIntent.copyAppText(activity, businessPhone.getPhoneNumber());
            if (modelCheckViewPhone != null) {
                if (modelCheckViewPhone.isAfterClickGone()) {
                    linearAll.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setLinearSharingPhone(Activity activity, ModelBusinessPhone businessPhone, ModelCheckViewPhone modelCheckViewPhone) {
        if (checkModelDataPhone(businessPhone)) {
            // A null model or a false isSharingPackageName falls back to setTextExtra;
            // shareShortCheckAndPackageName is used only when the flag is set.
            if (modelCheckViewPhone != null && modelCheckViewPhone.isSharingPackageName()) {
                CheckActionIntent.shareShortCheckAndPackageName(activity, businessPhone.getPhoneNumber());
            } else {
                CheckActionIntent.setTextExtra(activity, businessPhone.getPhoneNumber());
            }
            if (modelCheckViewPhone != null) {
                if (modelCheckViewPhone.isAfterClickGone()) {
                    linearAll.setVisibility(View.GONE);
                }
            }
        }
    }

    //Check and validation____________________________________________________________________________________
    private void checkTypePhoneWhats(ModelBusinessPhone businessPhone) {
        // Shows or hides both WhatsApp rows and their spaces together. They are shown only for a
        // mobile-type number whose number string passes checkBooStr.
        if (checkTypePhoneWhatsModel(businessPhone) && businessPhone.getPhoneType().equals(ConfigPhoneEmail.mobile)) {
            linearWhatsAppPhone.setVisibility(View.VISIBLE);
            spaceWhatsAppPhone.setVisibility(View.VISIBLE);
            linearWhatsAppBusPhone.setVisibility(View.VISIBLE);
            spaceWhatsAppBusPhone.setVisibility(View.VISIBLE);
        } else {
            linearWhatsAppPhone.setVisibility(View.GONE);
            spaceWhatsAppPhone.setVisibility(View.GONE);
            linearWhatsAppBusPhone.setVisibility(View.GONE);
            spaceWhatsAppBusPhone.setVisibility(View.GONE);
        }
    }

    /**
     * True only for a non-null model whose number and type pass checkBooStr and whose type equals
     * ConfigPhoneEmail.mobile. The null test comes first, so the getters are never called on null.
     */
    private boolean checkTypePhoneWhatsModel(ModelBusinessPhone businessPhone) {
        return businessPhone != null && CheckAllApp.checkBooStr(businessPhone.getPhoneNumber()) &&
                CheckAllApp.checkBooStr(businessPhone.getPhoneType()) &&
                businessPhone.getPhoneType().equals(ConfigPhoneEmail.mobile);
    }

    /**
     * Main validity check, used both when styling and on every click. The model must be non-null,
     * the number must pass checkBooStr and checkBoolTextGoneNotEmpty with bounds 6 and 19, and the
     * type must be mobile, phone or fax according to ConfigPhoneEmail.checkTypePhone. For example,
     * a valid number typed general fails, so the whole row is hidden.
     */
    private boolean checkModelDataPhone(ModelBusinessPhone businessPhone) {
        return businessPhone != null && CheckAllApp.checkBooStr(businessPhone.getPhoneNumber())&&
                CheckAllApp.checkBoolTextGoneNotEmpty(businessPhone.getPhoneNumber(),6,19) &&
                CheckAllApp.checkBooStr(businessPhone.getPhoneType()) &&
                ConfigPhoneEmail.checkTypePhone(businessPhone.getPhoneType());
    }

}
