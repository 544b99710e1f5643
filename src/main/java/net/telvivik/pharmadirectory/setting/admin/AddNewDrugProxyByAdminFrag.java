package net.telvivik.pharmadirectory.setting.admin;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

public class AddNewDrugProxyByAdminFrag extends Fragment {

    // رقم المعرف العشوائي للجدول 2
    private int id_2;

    // رقم المعرف العشوائي لمدير البيانات الإدارية
    private int userId;

    // رقم المعرف العشوائي لصيدلية
    private int proxyId;

    // رقم المعرف العشوائي للمادة العلمية
    private int scientificId;

    // رقم المعرف العشوائي للشركة المنتجة
    private int companyId;

    private EditText editNameDrugEnAddNew, editNameDrugArAddNew, editPackDrugAddNew;

    // إجراءات أثناء الإعداد مثل النقر على الأزرار واستدعاء الدوال ما بين شاشات المدير
    private InterFaceAdmin interFaceAdmin;

    // ارتباط بالواجهة الرئيسية
    private LinearLayout linearAllView;

    // لإظهار تقدم تحميل البيانات
    private LinearLayout linearProgress;

    private TextView textNameProxyAr;

    // لإظهار شريط لا يوجد اتصال بالأنترنيت
    private TextView textNotInterNot;

    private TextView textScientificNameEnAddNew, textScientificNameArAddNew, textScientificTheUesAddNew, textScientificTheUesNotaAddNew;

    private TextView textCompanyNameEnAddNew, textCompanyNameArAddNew, textCountryNameNotaAddNew, textCountryNameEnAddNew, textCountryNameArAddNew;

    // الأختصار لكل ما يريد إرسالة من المعلوامات من الشاشة الرئيسية
    private ModelAdmin modelAdmin;

    public AddNewDrugProxyByAdminFrag() {
    }

    // ضبط الواجهة المرئية من التصميم وإستعادة الشاشة الرئيسية إلى الشاشة الإدارية الرئيسية
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View setNewFrag = inflater.inflate(R.layout.add_new_drug_proxy_by_admin_frag, container, false);

        LinearLayout butAcceptAddNewDrug;

        // لإعادة إستدعاء الدوال ما بين الشاشة الرئيسية و شاشات الأدمن
        interFaceAdmin = (InterFaceAdmin) getActivity();

        // الربط بالواجهة الخارجية
        linearAllView = setNewFrag.findViewById(R.id.linearAllNewDrugByAdminId);

        // ضبط شريط تحميل البيانات
        linearProgress = setNewFrag.findViewById(R.id.linearProAcceptOrCanselAddDrugProxyByAdminId);

        // ربط الواجهة بالبرنامج
        textNameProxyAr = setNewFrag.findViewById(R.id.textNameProxyArDrugAddNewAdminId);
        textNotInterNot = setNewFrag.findViewById(R.id.textNotInterNetAddDrugProxyByAdminId);

        // نموذج الدواء الجديد
        LinearLayout linearSetFormDrug = setNewFrag.findViewById(R.id.linearButItemSelectedFormDrugId);

        // نموذج العبوة الجديدة
        LinearLayout linearSetPackDrug = setNewFrag.findViewById(R.id.linearButItemSelectedPackDrugId);

        // المادة العلمية الجديدة
        LinearLayout linearSetSicientificNewAdd = setNewFrag.findViewById(R.id.linearSelectedScientificDrugAddNewByAdminId);

        // الشركة المنتجة الجديدة
        LinearLayout linearSetCompanyNewAdd = setNewFrag.findViewById(R.id.linearSelectedCompanyDrugAddNewByAdminId);

        // الأسم الأنجليزي للدواء الجديد
        editNameDrugEnAddNew = setNewFrag.findViewById(R.id.editNameDrugEnAddNewByAdminId);

        // الأسم العربي للدواء الجديد
        editNameDrugArAddNew = setNewFrag.findViewById(R.id.editNameDrugArAddNewByAdminId);

        // نموذج العبوة للدواء الجديد
        editPackDrugAddNew = setNewFrag.findViewById(R.id.editTextItemSelectedPackDrugId);

        // نص المادة العلمية
        textScientificNameEnAddNew = setNewFrag.findViewById(R.id.textScientificNameEnAddNewByAdminId);
        textScientificNameArAddNew = setNewFrag.findViewById(R.id.textScientificNameArAddNewByAdminId);
        textScientificTheUesAddNew = setNewFrag.findViewById(R.id.textScientificTheUesAddNewByAdminId);
        textScientificTheUesNotaAddNew = setNewFrag.findViewById(R.id.textScientificTheUesNotaAddNewByAdminId);

        // نص الشركة المنتجة
        textCompanyNameEnAddNew = setNewFrag.findViewById(R.id.textCompanyNameEnAddNewByAdminId);
        textCompanyNameArAddNew = setNewFrag.findViewById(R.id.textCompanyNameArAddNewByAdminId);
        textCountryNameNotaAddNew = setNewFrag.findViewById(R.id.textCountryNameNotaAddNewByAdminId);
        textCountryNameEnAddNew = setNewFrag.findViewById(R.id.textCountryNameEnAddNewByAdminId);
        textCountryNameArAddNew = setNewFrag.findViewById(R.id.textCountryNameArAddNewByAdminId);

        // زر حفظ الصنف الجديد
        butAcceptAddNewDrug = setNewFrag.findViewById(R.id.linearButSaevDataDrugAddNewByAdminId);

        // زر أغلاق الشاشة الحالية تبقى طلبات إضافة الصنف الجديدة دون حذف
        LinearLayout butCloseAddNewDrug = setNewFrag.findViewById(R.id.linearImageButCloseDrugAddNewByAdminId);

        // زر إلغاء طلب اد خاصة بالصنف الجديد
        LinearLayout butCanselAddNewDrug = setNewFrag.findViewById(R.id.linearImageButCanselDrugAddNewByAdminId);

        // نموذج الدواء الجديد
        linearSetFormDrug.setOnClickListener(view -> interFaceAdmin.onAdminData(new ModelAdmin("setSelectedFormDrugAdmin")));

        // نموذج العبوة الجديد
        linearSetPackDrug.setOnClickListener(view -> interFaceAdmin.onAdminData(new ModelAdmin("setSelectedPackNameAdmin")));

        // المادة العلمية الجديده
        linearSetSicientificNewAdd.setOnClickListener(view -> interFaceAdmin.onAdminData(new ModelAdmin("setDrugSelectedScientificIdAdmin")));

        // الشركة المنتجة الجديدة
        linearSetCompanyNewAdd.setOnClickListener(view -> interFaceAdmin.onAdminData(new ModelAdmin("setDrugSelectedCompanyIdAdmin")));

        // زر تثييت البيانات الجدية الخاصة بالصنف الجديد
        butAcceptAddNewDrug.setOnClickListener(view -> setButSaevDataNewDrug());

        // إغلاق الشاشة الحالية دون حذف ما تم إضافته لطلب إضافة الدواء الجديد
        butCloseAddNewDrug.setOnClickListener(view -> interFaceAdmin.onAdminData(new ModelAdmin("closeFragAddNewDrugByAdmin")));

        // إلغاء طلب إضافة الدواء الجديد
        butCanselAddNewDrug.setOnClickListener(view -> setButCanselFrag());

        // إرجاع الواجهة إلى المكتبة
        return setNewFrag;
    }

    // إذا أراد العضو إضافة شكل جديد من الأشكال الصيدلانية اقوم بالتحقق من وجوده
    @SuppressLint("SetTextI18n")
    void setNewSelectedFormDrug(String drugNameEn, String drugNameAr){

        // The form is applied only when both names are non-null. A single-language form is
        // ignored.
        if (drugNameEn != null && drugNameAr != null){

            checkAddFromDrugEnAr(drugNameEn, drugNameAr);
        }
    }

    // إذا أراد العضو إضافة شكل جديد للعبوة اقوم بالتحقق من وجوده
    @SuppressLint("SetTextI18n")
    void setSelectedPackDrug(String drugPackName){

        // A null pack name is ignored and the current text is kept.
        if (drugPackName != null){

            // ضبط نص العبوة
            trimNamePack();

            editPackDrugAddNew.setText(drugPackName);
        }
    }

    // إذا تم إختيار المادة العلمية اقوم بطلب البحث عن حقولها سواء العربية أو الأنجليزية
    @SuppressLint("SetTextI18n")
    void setDrugSelectedScientificId(int selectedId){

        // المتغير يعود إلى 10 حتى يتم جلب مادة علمية صالحة
        scientificId = 10;

        // بإمكان العضو إختيار مادة علمية بالبحث لذا يجب جلبها من قاعدة بيانات الهاتف
        if (selectedId > 0){

            // 10 is the new-entry marker here, so it is never looked up in the phone database. It
            // takes the same empty display as an invalid id.
            if (selectedId != 10){

                // التابع لجلب الحقول المطلوبة من الهاتف الخاصة بالمادة العلمية المختارة
                ModelDirDrug modelDirDrug = SetDrugSQLite.setModScientificOnlyId(getActivity(), selectedId);

                if (modelDirDrug != null){

                    if (modelDirDrug.getModDirInt().getId1() > 0){

                        // تم تعيين رقم المعرف العشوائي للمادة العلمية من الجدول المجلوب
                        scientificId = modelDirDrug.getModDirInt().getId1();

                        // A missing English name keeps whatever text was shown before, since this
                        // branch never writes the placeholder.
                        if (modelDirDrug.getModDirStr().getName1() != null && !modelDirDrug.getModDirStr().getName1().isEmpty()){

                            // استقبال الاسم الأنجليزي للمادة العلمية من الرقم المعرف كائن في جدول المواد العلمية
                            textScientificNameEnAddNew.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName1(), 300));
                        }

                        if (modelDirDrug.getModDirStr().getName2() != null && !modelDirDrug.getModDirStr().getName2().isEmpty()){

                            // استقبال الاسم العربي للمادة العلمية من الرقم المعرف كائن في جدول المواد العلمية
                            textScientificNameArAddNew.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName2(), 300));
                            textScientificNameArAddNew.setVisibility(View.VISIBLE);

                        }else {

                            // شكل نص المادة العلمية في حال غياب الاسم العربي
                            textScientificNameArAddNew.setText("");
                            textScientificNameArAddNew.setVisibility(View.GONE);
                        }


                        // ضبط حجم وشكل نص الأستخدام للمادة العلمية في حال وجوده
                        if (modelDirDrug.getModDirStr().getName4() != null && !modelDirDrug.getModDirStr().getName4().isEmpty()){

                            textScientificTheUesNotaAddNew.setVisibility(View.VISIBLE);
                            textScientificTheUesAddNew.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName4(), 300));

                            textScientificTheUesAddNew.setVisibility(View.VISIBLE);

                        }else {

                            textScientificTheUesNotaAddNew.setVisibility(View.GONE);
                            textScientificTheUesAddNew.setText("");

                            textScientificTheUesAddNew.setVisibility(View.GONE);
                        }

                    }else {

                        // شكل نص المادة العلمية في حال عدم وجود رقم المعرف العشوائي للمادة العلمية
                        textScientificNameEnAddNew.setText(getString(R.string.show_not_name));

                        textScientificNameArAddNew.setText("");
                        textScientificNameArAddNew.setVisibility(View.GONE);

                        textScientificTheUesNotaAddNew.setVisibility(View.GONE);
                        textScientificTheUesAddNew.setText("");

                        textScientificTheUesAddNew.setVisibility(View.GONE);
                    }

                }else {

                    // شكل نص المادة العلمية في حال لم تكن سحب البيانات من قاغدة البيانات بالهاتف ناجحة
                    textScientificNameEnAddNew.setText(getString(R.string.show_not_name));

                    textScientificNameArAddNew.setText("");
                    textScientificNameArAddNew.setVisibility(View.GONE);

                    textScientificTheUesNotaAddNew.setVisibility(View.GONE);
                    textScientificTheUesAddNew.setText("");

                    textScientificTheUesAddNew.setVisibility(View.GONE);
                }

            }else {

                // شكل نص المادة العلمية في حال الإضافة بسبب عدم وجودها أصلا
                textScientificNameEnAddNew.setText(getString(R.string.show_not_name));

                textScientificNameArAddNew.setText("");
                textScientificNameArAddNew.setVisibility(View.GONE);

                textScientificTheUesNotaAddNew.setVisibility(View.GONE);
                textScientificTheUesAddNew.setText("");
                textScientificTheUesAddNew.setVisibility(View.GONE);
            }

        }else {

            // شكل نص المادة العلمية في حال عدم وجود رقم المعرف العشوائي للمادة العلمية أصلا
            textScientificNameEnAddNew.setText(getString(R.string.show_not_name));

            textScientificNameArAddNew.setText("");
            textScientificNameArAddNew.setVisibility(View.GONE);

            textScientificTheUesNotaAddNew.setVisibility(View.GONE);
            textScientificTheUesAddNew.setText("");

            textScientificTheUesAddNew.setVisibility(View.GONE);
        }
    }

    // إذا تم إختيار الشركة المنتجة اقوم بطلب البحث عن حقولها سواء العربية أو الأنجليزية
    @SuppressLint("SetTextI18n")
    void setDrugSelectedCompanyId(int selectedId_3){

        // المتغير يعود إلى 10 حتى يتم جلب شركة منتجة صالحة
        companyId = 10;

        // بإمكان العضو إختيار شركة منتجة بالبحث لذا يجب جلبها من قاعدة بيانات الهاتف
        if (selectedId_3 > 0){

            // 10 is the new-entry marker here, so it is never looked up in the phone database. It
            // takes the same empty display as an invalid id.
            if (selectedId_3 != 10){

                // التابع لجلب الحقول المطلوبة من الهاتف الخاصة بالشركة المنتجة المختارة
                ModelDirDrug modelDirDrug = SetDrugSQLite.setModCompanyOnlyId(getActivity(), selectedId_3);

                if (modelDirDrug != null){

                    if (modelDirDrug.getModDirInt().getId1() > 0){

                        // تم تعيين رقم المعرف العشوائي للشركة المنتجة من الجدول المجلوب
                        companyId = modelDirDrug.getModDirInt().getId1();

                        // ضبط حجم وشكل نص الشركة المنتجة في حال عدم وجود الأسم الأنجليزي والعربي
                        if ((modelDirDrug.getModDirStr().getName1() == null || modelDirDrug.getModDirStr().getName1().isEmpty()) && (modelDirDrug.getModDirStr().getName2() == null || modelDirDrug.getModDirStr().getName2().isEmpty())){

                            // شكل نص الشركة المنتجة في حال عدم وجود الأسم الأنجليزي والعربي
                            textCompanyNameEnAddNew.setText(getString(R.string.show_not_name));

                            textCompanyNameArAddNew.setText("");
                            textCompanyNameArAddNew.setVisibility(View.GONE);

                        }else {

                            // Inside this branch at least one name exists, so a missing English
                            // name keeps the previous English text rather than the placeholder.
                            if (modelDirDrug.getModDirStr().getName1() != null && !modelDirDrug.getModDirStr().getName1().isEmpty()){

                                // استقبال الاسم الأنجليزي للشركة المنتجة من الرقم المعرف كائن في جدول الشركات المنتجة
                                textCompanyNameEnAddNew.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName1(), 200));
                            }

                            if (modelDirDrug.getModDirStr().getName2() != null && !modelDirDrug.getModDirStr().getName2().isEmpty()){

                                // استقبال الاسم العربي للشركة المنتجة من الرقم المعرف كائن في جدول الشركات المنتجة
                                textCompanyNameArAddNew.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName2(), 200));
                                textCompanyNameArAddNew.setVisibility(View.VISIBLE);

                            }else {

                                // شكل نص الشركة المنتجة في حال عدم وجود الأسم العربي
                                textCompanyNameArAddNew.setText("");
                                textCompanyNameArAddNew.setVisibility(View.GONE);
                            }
                        }

                        // ضبط حجم وشكل نص البلد في حال عدم وجود الأسم الأنجليزي أو العربي
                        if ((modelDirDrug.getModDirStr().getName3() == null || modelDirDrug.getModDirStr().getName3().isEmpty()) || (modelDirDrug.getModDirStr().getName4() == null || modelDirDrug.getModDirStr().getName4().isEmpty())){

                            // شكل نص البلد في حال عدم وجود الأسم الأنجليزي أو العربي
                            textCountryNameNotaAddNew.setVisibility(View.GONE);
                            textCountryNameEnAddNew.setVisibility(View.GONE);
                            textCountryNameArAddNew.setVisibility(View.GONE);

                            textCountryNameEnAddNew.setText("");
                            textCountryNameArAddNew.setText("");

                        }else {

                            // شكل نص البلد في حال وجود الأسم الأنجليزي والعربي
                            textCountryNameNotaAddNew.setVisibility(View.VISIBLE);
                            textCountryNameEnAddNew.setVisibility(View.VISIBLE);
                            textCountryNameArAddNew.setVisibility(View.VISIBLE);

                            textCountryNameEnAddNew.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName3(), 100));
                            textCountryNameArAddNew.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName4(), 100));

                        }

                    }else {

                        // شكل نص الشركة المنتجة في حال عدم وجود رقم المعرف العشوائي للشركة المنتجة
                        textCompanyNameEnAddNew.setText(getString(R.string.show_not_name));

                        textCompanyNameArAddNew.setText("");
                        textCompanyNameArAddNew.setVisibility(View.GONE);

                        // شكل نص البلد في حال عدم وجود رقم المعرف العشوائي للشركة المنتجة
                        textCountryNameNotaAddNew.setVisibility(View.GONE);
                        textCountryNameEnAddNew.setVisibility(View.GONE);
                        textCountryNameArAddNew.setVisibility(View.GONE);

                        textCountryNameEnAddNew.setText("");
                        textCountryNameArAddNew.setText("");
                    }

                }else {

                    // شكل نص الشركة المنتجة في حال لم يتم سحب بياناتها من الهاتف
                    textCompanyNameEnAddNew.setText(getString(R.string.show_not_name));

                    textCompanyNameArAddNew.setText("");
                    textCompanyNameArAddNew.setVisibility(View.GONE);

                    // شكل نص البلد في حال لم يتم سحب بياناتها من الهاتف
                    textCountryNameNotaAddNew.setVisibility(View.GONE);
                    textCountryNameEnAddNew.setVisibility(View.GONE);
                    textCountryNameArAddNew.setVisibility(View.GONE);

                    textCountryNameEnAddNew.setText("");
                    textCountryNameArAddNew.setText("");
                }

            }else {

                // شكل نص الشركة المنتجة في حال الإضافة بسبب عدم وجودها أصلا
                textCompanyNameEnAddNew.setText(getString(R.string.show_not_name));

                textCompanyNameArAddNew.setText("");
                textCompanyNameArAddNew.setVisibility(View.GONE);

                // شكل نص البلد في حال الإضافة بسبب عدم وجودها أصلا
                textCountryNameNotaAddNew.setVisibility(View.GONE);
                textCountryNameEnAddNew.setVisibility(View.GONE);
                textCountryNameArAddNew.setVisibility(View.GONE);

                textCountryNameEnAddNew.setText("");
                textCountryNameArAddNew.setText("");
            }

        }else {

            // شكل نص الشركة المنتجة في حال عدم وجود رقم المعرف العشوائي للشركة المنتجة أصلا
            textCompanyNameEnAddNew.setText(getString(R.string.show_not_name));

            textCompanyNameArAddNew.setText("");
            textCompanyNameArAddNew.setVisibility(View.GONE);

            // شكل نص البلد في حال عدم وجود رقم المعرف العشوائي للشركة المنتجة أصلا
            textCountryNameNotaAddNew.setVisibility(View.GONE);
            textCountryNameEnAddNew.setVisibility(View.GONE);
            textCountryNameArAddNew.setVisibility(View.GONE);

            textCountryNameEnAddNew.setText("");
            textCountryNameArAddNew.setText("");
        }
    }

    // استقبال البيانات اللازمة لإجراء عملية إضافة صنف جديد من قبل الصيدلي
    @SuppressLint("SetTextI18n")
    void setDataNewAddDrugAdmin(ModelAdmin modelAdmin){

        // ضبط البيانات الابتدائية
        closeLinearNewAdd();

        // استقبال البيانات مهما كان عددها وشكلها
        this.modelAdmin = modelAdmin;

        // التأكد من أن البيانات المرسلة تحوي مفتاح وصفين أحدهما للفئة الإدارية والأخر للفئة العامة ورقمين
        if (modelAdmin != null){

            if (modelAdmin.getModKey() != null && !modelAdmin.getModKey().isEmpty()){

                if (modelAdmin.getModKey().equals("addNewDrugByProxy")){

                    // Ids 1, 2 and 4 must all be positive and at least one name must be non-empty.
                    // Otherwise the fields stay reset and the view stays GONE.
                    if (modelAdmin.getModAInt().getId1()> 0 && modelAdmin.getModAInt().getId2()> 0 && modelAdmin.getModAInt().getId4() > 0){

                        // التأكد من وجود الأسم الأنجليزي أو العربي للصنف الجديد
                        if ((modelAdmin.getModAStr().getName1() != null && !modelAdmin.getModAStr().getName1().isEmpty()) || (modelAdmin.getModAStr().getName2() != null && !modelAdmin.getModAStr().getName2().isEmpty())){

                            ModelDirDrug modelDirDrug = SetDrugSQLite.getProxyOnlyArEn(getActivity(), modelAdmin.getModAInt().getId4());

                            if (modelDirDrug != null){

                                if (modelDirDrug.getModDirInt().getId1() > 0){

                                    // The pharmacy row read from the phone must carry exactly the
                                    // id that was sent. A missing or different row leaves the
                                    // screen hidden.
                                    if (modelDirDrug.getModDirInt().getId1() == modelAdmin.getModAInt().getId4()){

                                        // ضبط الواجهة الأولية بشكل محدد
                                        linearAllView.setVisibility(View.VISIBLE);
                                        linearProgress.setVisibility(View.GONE);

                                        // الأسم الكامل مفصول لاسم عربي واسم أنجليزي للصيدلية الحالية
                                        textNameProxyAr.setText(CheckAllApp.setStrForeSecond(modelDirDrug.getModDirStr().getName1(), modelDirDrug.getModDirStr().getName2(), 100));

                                        // الرقم المعرف للجدول 2
                                        id_2 = modelAdmin.getModAInt().getId1();

                                        // الرقم المعرف العشوائي للمدير الإداري
                                        userId = modelAdmin.getModAInt().getId2();

                                        // الرقم المعرف العشوائي للصيدلية
                                        proxyId = modelDirDrug.getModDirInt().getId1();

                                        // إعادة تعيين البيانات
                                        editNameDrugEnAddNew.setText(modelAdmin.getModAStr().getName1());
                                        editNameDrugArAddNew.setText(modelAdmin.getModAStr().getName2());
                                        editPackDrugAddNew.setText(modelAdmin.getModAStr().getName3());

                                        // إعادة تعيين بيانات المادة العلمية
                                        setDrugSelectedScientificId(modelAdmin.getModAInt().getId3());

                                        // إعادة تعيين بيانات الشركة المنتجة
                                        setDrugSelectedCompanyId(modelAdmin.getModAInt().getId5());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // ضبط البيانات الأساسية للشاشة
    @SuppressLint("SetTextI18n")
    private void closeLinearNewAdd(){

        // إعطاء قيمة فارغة للأختصار
        modelAdmin = null;

        // إعطاء قيمة فارغة للمتغيرات الرقمية
        id_2 = userId = proxyId = 0;

        // المتغيركل من المادة العلمية والشركة المنتجة يكون 10
        scientificId = companyId = 10;

        // إغلاق الواجهة بالكامل والشريط
        linearAllView.setVisibility(View.GONE);
        linearProgress.setVisibility(View.GONE);

        // المسمى العربي والأنجليزي لكل صيدلية يكونو فارغة
        textNameProxyAr.setText("");

        // شريط لا يوجد أتصال بالأنترنت يختفي حتى وأن كان ضاهر
        textNotInterNot.setVisibility(View.GONE);

        // الحقول الأساسية لصنف الجديد للصيدلية يكون فارغة
        editNameDrugEnAddNew.setText("");
        editNameDrugArAddNew.setText("");
        editPackDrugAddNew.setText("");

        // المادة العلمية
        textScientificNameEnAddNew.setText(getString(R.string.show_not_name));

        textScientificNameArAddNew.setText("");
        textScientificNameArAddNew.setVisibility(View.GONE);

        textScientificTheUesNotaAddNew.setVisibility(View.GONE);

        // الشركة المنتجة
        textCompanyNameEnAddNew.setText(getString(R.string.show_not_name));

        textCompanyNameArAddNew.setText("");
        textCompanyNameArAddNew.setVisibility(View.GONE);

        // البلد
        textCountryNameNotaAddNew.setVisibility(View.GONE);

        textCountryNameEnAddNew.setText("");
        textCountryNameEnAddNew.setVisibility(View.GONE);

        textCountryNameArAddNew.setText("");
        textCountryNameArAddNew.setVisibility(View.GONE);
    }

    // ضبط الشاشة أثناء العمليات المختلفة بين الأضافة والإلغاء وأغلاق الشاشة مع ضمان صلاحيتها
    void setAddNewDrugVisibleGoneProFrag (int errorAsync, String strAsync, String mesJson){

        // An invalid state string closes the screen with a toast instead of changing the
        // visibility. State strings that do not match any case leave the screen as it is.
        if (CheckAllApp.checkBooStr(strAsync)){

            switch (strAsync){

                case "onAsyncProgress":

                    // شريط التحميل يضهر
                    linearProgress.setVisibility(View.VISIBLE);

                    // الواجهة الأساسية تختفي
                    linearAllView.setVisibility(View.GONE);

                    // شريط لا يوجد أتصال بالأنترنت يختفي
                    textNotInterNot.setVisibility(View.GONE);

                    break;

                case "onAsyncEmpty":

                    // شريط التحميل يختفي
                    linearProgress.setVisibility(View.GONE);

                    // الواجهة الأساسية تضهر
                    linearAllView.setVisibility(View.VISIBLE);

                    // شريط لا يوجد أتصال بالأنترنت يضهر
                    textNotInterNot.setVisibility(View.VISIBLE);

                    break;

                case "onAsyncPost":

                    // شريط التحميل يختفي
                    linearProgress.setVisibility(View.GONE);

                    // الواجهة الأساسية تضهر
                    linearAllView.setVisibility(View.VISIBLE);

                    // شريط لا يوجد أتصال بالأنترنت يختفي
                    textNotInterNot.setVisibility(View.GONE);

                    // إذا تم الحصول على نتيجة صالحة للطلب
                    if (CheckAllApp.checkResultRequest(mesJson)){

                        // إرسال النتيجة إلى الشاشة الرئيسية
                        checkAddNewDrugJsonFrag (errorAsync, mesJson);

                    }else {

                        // شريط لا يوجد أتصال بالأنترنت يضهر
                        textNotInterNot.setVisibility(View.VISIBLE);
                    }

                    break;
            }

        }else {

            // تعذر الأتصال فيتم إغلاق الشاشة الحالية
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
            interFaceAdmin.onAdminData(new ModelAdmin("closeFragAddNewDrugByAdmin"));
        }
    }

    // ضبط الشاشة أثناء العمليات المختلفة بين الأضافة والإلغاء وأغلاق الشاشة مع ضمان صلاحيتها
    void setCanselAddNewDrugVisibleGoneProgressFrag (int errorAsync, String strAsync, String mesJson){

        // An invalid state string closes the screen with a toast instead of changing the
        // visibility.
        if (CheckAllApp.checkBooStr(strAsync)){

            switch (strAsync){

                case "onAsyncProgress":

                    // شريط التحميل يضهر
                    linearProgress.setVisibility(View.VISIBLE);

                    // الواجهة الأساسية تختفي
                    linearAllView.setVisibility(View.GONE);

                    // شريط لا يوجد أتصال بالأنترنت يختفي
                    textNotInterNot.setVisibility(View.GONE);

                    break;

                case "onAsyncEmpty":

                    // شريط التحميل يختفي
                    linearProgress.setVisibility(View.GONE);

                    // الواجهة الأساسية تضهر
                    linearAllView.setVisibility(View.VISIBLE);

                    // شريط لا يوجد أتصال بالأنترنت يضهر
                    textNotInterNot.setVisibility(View.VISIBLE);

                    break;

                case "onAsyncPost":

                    // شريط التحميل يختفي
                    linearProgress.setVisibility(View.GONE);

                    // الواجهة الأساسية تضهر
                    linearAllView.setVisibility(View.VISIBLE);

                    // شريط لا يوجد أتصال بالأنترنت يختفي
                    textNotInterNot.setVisibility(View.GONE);

                    // إذا تم الحصول على نتيجة صالحة للطلب
                    if (CheckAllApp.checkResultRequest(mesJson)){

                        // إرسال النتيجة إلى الشاشة الرئيسية
                        checkAddNewDrugCanselJsonFrag (errorAsync, mesJson);

                    }else {

                        // شريط لا يوجد أتصال بالأنترنت يضهر
                        textNotInterNot.setVisibility(View.VISIBLE);
                    }

                    break;
            }

        }else {

            // تعذر الأتصال فيتم إغلاق الشاشة الحالية
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
            interFaceAdmin.onAdminData(new ModelAdmin("closeFragAddNewDrugByAdmin"));
        }
    }

    // ضبط أسم الصنف الجديد بالأنجليزي والعربي
    private void checkAddFromDrugEnAr(String drugNameEn, String drugNameAr){

        // إزالة زوائد ومسافات النص الأنجليزي
        trimNameEn();

        // إزالة زوائد ومسافات النص العربي
        trimNameAr();

        // ضبط إسم الصنف بحال لم يكن فارغ
        if (CheckAllApp.checkBooStr(editNameDrugEnAddNew.getText().toString().trim()) || CheckAllApp.checkBooStr(editNameDrugArAddNew.getText().toString().trim())){

            // Only a name field that already has text gets merged with the picked form name. An
            // empty field is left empty.
            if (CheckAllApp.checkBooStr(editNameDrugEnAddNew.getText().toString().trim())){

                editNameDrugEnAddNew.setText(CheckAllApp.strCheckTotStr(editNameDrugEnAddNew.getText().toString().trim(), drugNameEn));
            }

            if (CheckAllApp.checkBooStr(editNameDrugArAddNew.getText().toString().trim())){

                editNameDrugArAddNew.setText(CheckAllApp.strCheckTotStr(editNameDrugArAddNew.getText().toString().trim(), drugNameAr));
            }

        }else {

            // الاسم العربي والأنجليزي فارغين
            CheckAllApp.setMesToastLong(getActivity(), R.string.info_name_ar_en_fires);
        }
    }

    // تثييت البيانات الجدية الخاصة بالصنف الجديد
    private void setButSaevDataNewDrug(){

        // إزالة زوائد ومسافات النص الأنجليزي
        trimNameEn();

        // إزالة زوائد ومسافات النص العربي
        trimNameAr();

        // إزالة زوائد ومسافات العبوة
        trimNamePack();

        // حماية تمنع إتمام التوجية بحال كان جميع الحقول فارغة
        if (!editNameDrugEnAddNew.getText().toString().trim().isEmpty() || !editNameDrugArAddNew.getText().toString().trim()
                .isEmpty()){

            // حماية تمنع إتمام التوجية بحال كان الاسم العربي أو الأنجليزي قصير جدا أو طويل جدا
            if (CheckAllApp.texIsEmpty(getActivity(), editNameDrugEnAddNew.getText().toString().trim(),
                                                    2,
                                                                  250,
                                                            R.string.text_en_short,
                                                             R.string.text_en_long) &&
                                        CheckAllApp.texIsEmpty(getActivity(), editNameDrugArAddNew.getText().toString().trim(),
                                                    2,
                                                                250,
                                                            R.string.text_ar_short,
                                                             R.string.text_ar_long)){

                // حماية تمنع إتمام التوجية بحال كان نموذج العبوة قصير جدا أو طويل جدا
                if (CheckAllApp.texLength(getActivity(), editPackDrugAddNew.getText().toString().trim(),
                                                                         R.string.text_pack_empty,
                                                        1,
                                                      50,
                                                    R.string.text_pack_short,
                                                    R.string.text_pack_long)){

                    // modelAdmin is null until a valid request has been received, so saving before
                    // that does nothing.
                    if (modelAdmin != null){

                        // البداية بإضافة الدواء الجديد
                        setAddNew();
                    }
                }
            }

        }else {

            // حماية تمنع إتمام التوجية بحال كان جميع الحقول فارغة
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.info_add_name_ar_en));
        }
    }

    // تثييت البيانات الجدية الخاصة بالصنف الجديد
    private void setAddNew(){

        // التأكد من أن البيانات المرسلة تحوي مفتاح وصفين أحدهما للفئة الإدارية والأخر للفئة العامة ورقمين
        if (modelAdmin != null){

            if (modelAdmin.getModKey() != null && !modelAdmin.getModKey().isEmpty()){

                if (modelAdmin.getModKey().equals("addNewDrugByProxy")){

                    // The checks are repeated at save time against the local database and the
                    // stored proxyId. A model that has been replaced or cleared, or a pharmacy row
                    // that has changed, sends nothing.
                    if (modelAdmin.getModAInt().getId1()> 0 && modelAdmin.getModAInt().getId4() > 0 && proxyId > 0){

                        if ((modelAdmin.getModAStr().getName1() != null && !modelAdmin.getModAStr().getName1().isEmpty()) || (modelAdmin.getModAStr().getName2() != null && !modelAdmin.getModAStr().getName2().isEmpty())){

                            ModelDirDrug modelDirDrug = SetDrugSQLite.getProxyOnlyArEn(getActivity(), modelAdmin.getModAInt().getId4());

                            if (modelDirDrug != null){

                                if (modelDirDrug.getModDirInt().getId1() > 0){

                                    if (modelDirDrug.getModDirInt().getId1() == modelAdmin.getModAInt().getId4()){

                                        // The no-connection bar is hidden before sending, so only
                                        // the new request's result can show it again.
                                        textNotInterNot.setVisibility(View.GONE);

                                        // The order of the ids is the request layout: table 2 id,
                                        // manager id, material id, pharmacy id, company id.
                                        // Material and company go through setRowId so that an
                                        // empty choice is sent as 10.
                                        ModAInt modAInt = new ModAInt(id_2,
                                                                        userId,
                                                                        setRowId(scientificId),
                                                                        proxyId,
                                                                        setRowId(companyId));

                                        ModAStr modAStr = new ModAStr(editNameDrugEnAddNew.getText().toString().trim(),
                                                                        editNameDrugArAddNew.getText().toString().trim(),
                                                                        editPackDrugAddNew.getText().toString().trim());

                                        // البداية بإضافة الدواء الجديد
                                        interFaceAdmin.onAdminData(new ModelAdmin("endAddNewDrugByAdmin", modAInt, modAStr));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // إلغاء طلب إضافة الدواء الجديد من قبل الصيدلي
    private void setButCanselFrag(){

        // رسالة إلى العضو لتأكيد طلب الإلغاء
        okCanselFrag();

    }

    // رسالة إلى العضو لتأكيد طلب إلغاء إضافة الدواء الجديد
    private void okCanselFrag(){

        // حث العضو على موافقته على الإلغاء أو التراجع
        CheckAllApp.setShowDialog(getActivity(), aBoolean -> {

            // Only a confirming answer sends the cancel request. Choosing to go back does nothing.
            if (aBoolean){

                // إرسال طلب إلغاء إضافة الصنف الجديد
                startNowCanselFrag();
            }

        }, getString(R.string.how_yes_cancel_add_drug), getString(R.string.yes), getString(R.string.retreat));
    }

    // إرسال طلب إلغاء إضافة الصنف الجديد
    private void startNowCanselFrag(){

        // التأكد من أن البيانات المرسلة تحوي مفتاح وصفين أحدهما للفئة الإدارية والأخر للفئة العامة ورقمين
        if (modelAdmin != null){

            if (modelAdmin.getModKey() != null && !modelAdmin.getModKey().isEmpty()){

                if (modelAdmin.getModKey().equals("addNewDrugByProxy")){

                    // The cancel request is sent only when the table 2 id saved by
                    // setDataNewAddDrugAdmin is positive and still equals the id in the current
                    // model.
                    if (modelAdmin.getModAInt().getId1() > 0 && id_2 > 0){

                        // التأكد من تطابق الرقم المعرف للجدول 2 مع البيانات المستقبلة
                        if (modelAdmin.getModAInt().getId1() == id_2){

                            // The no-connection bar is hidden before sending, so only the cancel
                            // request's result can show it again.
                            textNotInterNot.setVisibility(View.GONE);

                            // إلغاء البيانات الجدية الخاصة بالصنف الجديد
                            interFaceAdmin.onAdminData(new ModelAdmin("canselAddNewDrugByProxy", new ModAInt(id_2)));
                        }
                    }
                }
            }
        }
    }

    // إرسال نتيجة طلب الإضافة إلى الشاشة الرئيسية
    private void checkAddNewDrugJsonFrag(int errorAsync, String mesJson){

        // الآن سيتم إدارة عملية إضافة الصنف الجديد من قبل الصيدلي
        interFaceAdmin.onAdminData(new ModelAdmin("setResultAddNewDrugOKJson", new ModAInt(errorAsync), new ModAStr(mesJson)));
    }

    // إرسال نتيجة طلب الإلغاء إلى الشاشة الرئيسية
    private void checkAddNewDrugCanselJsonFrag(int errorAsync, String mesJson){

        // الآن سيتم إدارة عملية إلغاء الصنف الجديد من قبل الصيدلي
        interFaceAdmin.onAdminData(new ModelAdmin("setResultCanselAddNewDrugJson", new ModAInt(errorAsync), new ModAStr(mesJson)));
    }

    // تحديد الرقم المعرف العشوائي للجدول الأستدلالي، والقيمة 10 تعني إضافة جديدة
    private int setRowId(int id){

        // Zero, negative and 10 all come back as 10, and 10 marks an entry that is to be added as
        // new rather than an existing row. So 0 → 10, 10 → 10 and 57 → 57. Because of this, an
        // unselected scientific material or company is always sent as a new entry, never as 0.
        if (id > 0){

            if (id != 10){

                return id;

            }else {

                return 10;
            }

        }else {

            return 10;
        }
    }

    // إزالة زوائد ومسافات النص الأنجليزي
    private void trimNameEn(){
        // The passes run from 5 spaces down to 2 and each replacement is non-overlapping, so long
        // runs shrink in steps. For example, 9 spaces become 5 after the {5} pass, 2 after the {4}
        // pass and 1 after the {2} pass. The order of the lines matters for that result.
        editNameDrugEnAddNew.setText(editNameDrugEnAddNew.getText().toString().trim());
        editNameDrugEnAddNew.setText(editNameDrugEnAddNew.getText().toString().replaceAll(" {5}"," ").trim());
        editNameDrugEnAddNew.setText(editNameDrugEnAddNew.getText().toString().replaceAll(" {4}"," ").trim());
        editNameDrugEnAddNew.setText(editNameDrugEnAddNew.getText().toString().replaceAll(" {3}"," ").trim());
        editNameDrugEnAddNew.setText(editNameDrugEnAddNew.getText().toString().replaceAll(" {2}"," ").trim());
    }

    // إزالة زوائد ومسافات النص العربي
    private void trimNameAr(){
        // Same step-down collapse of space runs as the English name; 7 spaces become 3 after {5},
        // then 1 after {3}.
        editNameDrugArAddNew.setText(editNameDrugArAddNew.getText().toString().trim());
        editNameDrugArAddNew.setText(editNameDrugArAddNew.getText().toString().replaceAll(" {5}"," ").trim());
        editNameDrugArAddNew.setText(editNameDrugArAddNew.getText().toString().replaceAll(" {4}"," ").trim());
        editNameDrugArAddNew.setText(editNameDrugArAddNew.getText().toString().replaceAll(" {3}"," ").trim());
        editNameDrugArAddNew.setText(editNameDrugArAddNew.getText().toString().replaceAll(" {2}"," ").trim());
    }

    // إزالة زوائد ومسافات العبوة
    private void trimNamePack(){
        // Same step-down collapse of space runs as the drug names.
        editPackDrugAddNew.setText(editPackDrugAddNew.getText().toString().trim());
        editPackDrugAddNew.setText(editPackDrugAddNew.getText().toString().replaceAll(" {5}"," ").trim());
        editPackDrugAddNew.setText(editPackDrugAddNew.getText().toString().replaceAll(" {4}"," ").trim());
        editPackDrugAddNew.setText(editPackDrugAddNew.getText().toString().replaceAll(" {3}"," ").trim());
        editPackDrugAddNew.setText(editPackDrugAddNew.getText().toString().replaceAll(" {2}"," ").trim());
    }
}
