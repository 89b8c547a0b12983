/*
 * Renders a form of twelve label-and-field rows as the content of a ConstraintLayout: first name,
 * last name, mobile number, email, company name, job title, address, city, zip code, state,
 * country and website. Each row gets its label and hint strings from string resources, and its
 * field is given the matching MutableState from the constructor. All 24 elements form one vertical
 * chain. Each label sits below the previous row's field, each field sits below its own label, and
 * the first label is pinned to the parent's top. A full pass runs in a fixed order: write
 * refreshTrigger, read helpersHashCode, reset the scope, declare every child inside one replace
 * group, then pass onSubmit to y0.d_2.h only if that hash has moved. When Compose reports
 * unchanged arguments and the composer can skip, the whole body is skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3
import K1.*

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.qrgen.util.QrComposeEncoder
import app.resources.Color2
import app.resources.StringKeys
import app.theme.ColorResources
import app.ui2.ComposeUiUtils

/**
 * Each MutableState<String> parameter belongs to exactly one row and is passed to LabeledTextField
 * as it is. The class keeps nothing but these constructor references, so whoever created the
 * states holds the form's values between passes. refreshTrigger, composeScope and onSubmit are
 * used only by invoke's setup and by its final hash check.
 */
class ProfileFormContent(
    private val refreshTrigger: MutableState<Unit>,
    private val composeScope: ConstraintLayoutScope,
    private val onSubmit: () -> Unit,
    private val firstName: MutableState<String>,
    private val lastName: MutableState<String>,
    private val mobileNumber: MutableState<String>,
    private val email: MutableState<String>,
    private val companyName: MutableState<String>,
    private val jobTitle: MutableState<String>,
    private val address: MutableState<String>,
    private val city: MutableState<String>,
    private val zipCode: MutableState<String>,
    private val state: MutableState<String>,
    private val country: MutableState<String>,
    private val website: MutableState<String>
) : (Composer, Int) -> Unit {

    /**
     * changed carries Compose's change flags for this call, and composer.skipping says whether
     * skipping is allowed. Worked case: changed = 2 with skipping true makes the condition false,
     * so control goes to skipToGroupEnd. changed = 0, or any value whose low two bits are not 2,
     * runs the full body. So does a composer that cannot skip, whatever the flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the arguments are unchanged and the composer allows skipping
        if ((changed and 3) != 2 || !composer.skipping) {
            // Written first on every full pass, before any reference or constraint exists. The
            // MutableState instance comes from the constructor, so this write lands in state
            // shared with whoever built this object.
            this.refreshTrigger.value = Unit
            // Read before reset, so the comparison at the end of invoke covers the whole pass,
            // reset and all 24 declarations included. Moving this read below reset would change
            // what that comparison measures.
            val currentVersion = this.composeScope.helpersHashCode
            // Puts the scope back to a starting state before the createRefs calls and constrainAs
            // blocks below run, so each full pass declares its references and constraints afresh
            // in the same order.
            this.composeScope.reset()
            // Opens the group that wraps every child declaration. It is closed by the
            // endReplaceGroup after the with block. Every nested start and end pair inside must
            // balance, or the group structure no longer lines up between passes.
            composer.startReplaceGroup(-1026140139)
            with(composeScope) {
                // Destructuring the result of createRefs yields at most 16 references per call.
                // The 24 references needed here (12 labels plus 12 fields) are therefore split 16
                // + 8 across two calls. This first batch covers the eight rows from first name
                // through city.
                val (
                    firstNameLabelRef, firstNameFieldRef,
                    lastNameLabelRef, lastNameFieldRef,
                    mobileNumberLabelRef, mobileNumberFieldRef,
                    emailLabelRef, emailFieldRef,
                    companyNameLabelRef, companyNameFieldRef,
                    jobTitleLabelRef, jobTitleFieldRef,
                    addressLabelRef, addressFieldRef,
                    cityLabelRef, cityFieldRef
                ) = createRefs()
                // Second batch: eight references for the four remaining rows, zip code, state,
                // country and website. Adding a row means adding two names here, up to the 16
                // limit.
                val (
                    zipCodeLabelRef, zipCodeFieldRef,
                    stateLabelRef, stateFieldRef,
                    countryLabelRef, countryFieldRef,
                    websiteLabelRef, websiteFieldRef
                ) = createRefs()

                // Row 1 of 12. The label string is resolved through the composer on each full
                // pass; it is not stored in the class.
                val firstNameLabel = QrComposeEncoder.getStringResource(composer, StringKeys.first_name)
                val firstNameLabelBase = androidx.compose.foundation.layout.c_2.p(Modifier)
                // The first label heads the chain, and every other element's position depends on
                // it through the chain of links. Its constraint lambda captures only parent.top.
                // Unlike every later constraint, it is built inline, without composer.cache or a
                // replace group around it.
                val firstNameLabelModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.a_2.j(firstNameLabelBase, 10f, 0f, 0f, 0f, 14)
                        .constrainAs(firstNameLabelRef) { top.linkTo(parent.top) },
                    5f, 5f, 5f, 5f
                )
                // The hint string is resolved the same way as the label; every row pairs one label
                // key with one hint key.
                val firstNameHint = QrComposeEncoder.getStringResource(composer, StringKeys.enter_your_first_name)
                // Row 1 builds its field base in two steps, firstNameFieldPadded here and the
                // background and border call below. Later rows inline both steps into one
                // expression with the same arguments.
                val firstNameFieldPadded = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.layout.c_2.b(Modifier, 1f), 8f, 0f, 2
                )
                // Read once and reused by all twelve rows' background calls, so changing it here
                // affects every field at once. The border color, by contrast, is fetched again for
                // each row.
                val fieldBackground = S0.u_2.h
                // This is the shape paired with fieldBackground in every row's background call.
                val fieldShape = S0.M_2.a
                // The modifier is layered from the inside out. The base is wrapped by the
                // background call with the shared color and shape, and then by
                // ComposeUiUtils.border with width 1f and the Color2.border color. constrainAs is
                // chained on later, at the LabeledTextField call.
                val firstNameFieldBase = ComposeUiUtils.border(
                    androidx.compose.foundation.a_2.b(firstNameFieldPadded, fieldBackground, fieldShape),
                    1f, ColorResources.colorResource(composer, Color2.border), p0.e_2.a(14f)
                )
                // Each cached constraint sits in its own replace group with its own key. The
                // twelve near-identical blocks therefore keep separate slots for their cached
                // lambdas.
                composer.startReplaceGroup(936758753)
                // composer.cache returns the stored lambda while firstNameLabelRef compares as
                // unchanged, so constrainAs receives the same lambda instance across passes. A
                // changed reference rebuilds it, so the field links to the new label.
                val firstNameFieldConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(firstNameLabelRef)) { { top.linkTo(firstNameLabelRef.bottom) } }
                composer.endReplaceGroup()
                // The firstName state is passed as the field's value holder. The trailing integer
                // is the same in all twelve rows, and the three integers before firstName are 1,
                // 1, 1 here.
                ComposeUiUtils.LabeledTextField(
                    firstNameLabel, firstNameLabelModifier, firstNameHint,
                    firstNameFieldBase.constrainAs(firstNameFieldRef, firstNameFieldConstraints),
                    1, 1, 1, firstName, composer, 14376960
                )

                // Row 2 follows the pattern every later row repeats. The label base comes first,
                // then a cached label constraint under the previous row's field, and the label
                // modifier built with a_2.i. The hint follows, then the field base, a cached field
                // constraint under this row's own label, and finally LabeledTextField.
                val lastNameLabel = QrComposeEncoder.getStringResource(composer, StringKeys.last_name)
                val lastNameLabelBase = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.p(Modifier), 10f, 0f, 0f, 0f, 14
                )
                // The cache key must be the reference the lambda captures, here firstNameFieldRef.
                // Keying on anything else could leave a stored lambda that still links to an
                // outdated reference.
                composer.startReplaceGroup(936776260)
                val lastNameLabelConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(firstNameFieldRef)) { { top.linkTo(firstNameFieldRef.bottom) } }
                composer.endReplaceGroup()
                // constrainAs is applied to the base before the a_2.i call wraps it. This is the
                // same order as row 1, where the constrained modifier is the first argument of
                // that call.
                val lastNameLabelModifier = androidx.compose.foundation.layout.a_2.i(
                    lastNameLabelBase.constrainAs(lastNameLabelRef, lastNameLabelConstraints), 5f, 5f, 5f, 5f
                )
                // The hint for row 2 is resolved after the label constraint is built; for these
                // calls, order only matters in that each must stay inside the composition pass.
                val lastNameHint = QrComposeEncoder.getStringResource(composer, StringKeys.enter_your_last_name)
                // Same arguments as row 1's field base, written as one nested expression. The
                // background call sits inside the border call, as in every row.
                val lastNameFieldBase = ComposeUiUtils.border(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(Modifier, 1f), 8f, 0f, 2),
                        fieldBackground, fieldShape
                    ),
                    1f, ColorResources.colorResource(composer, Color2.border), p0.e_2.a(14f)
                )
                // The field hangs from its own label: the top of lastNameFieldRef links to the
                // bottom of lastNameLabelRef.
                composer.startReplaceGroup(936802559)
                val lastNameFieldConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(lastNameLabelRef)) { { top.linkTo(lastNameLabelRef.bottom) } }
                composer.endReplaceGroup()
                ComposeUiUtils.LabeledTextField(
                    lastNameLabel, lastNameLabelModifier, lastNameHint,
                    lastNameFieldBase.constrainAs(lastNameFieldRef, lastNameFieldConstraints),
                    1, 1, 1, lastName, composer, 14376960
                )

                // Row 3, mobile number, continues the chain under lastNameFieldRef.
                val mobileNumberLabel = QrComposeEncoder.getStringResource(composer, StringKeys.mobile_number)
                val mobileNumberLabelBase = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.p(Modifier), 10f, 0f, 0f, 0f, 14
                )
                // Keyed on lastNameFieldRef, the reference this label links below.
                composer.startReplaceGroup(936820227)
                val mobileNumberLabelConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(lastNameFieldRef)) { { top.linkTo(lastNameFieldRef.bottom) } }
                composer.endReplaceGroup()
                val mobileNumberLabelModifier = androidx.compose.foundation.layout.a_2.i(
                    mobileNumberLabelBase.constrainAs(mobileNumberLabelRef, mobileNumberLabelConstraints), 5f, 5f, 5f, 5f
                )
                val mobileNumberHint = QrComposeEncoder.getStringResource(composer, StringKeys.enter_your_mobile_number)
                val mobileNumberFieldBase = ComposeUiUtils.border(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(Modifier, 1f), 8f, 0f, 2),
                        fieldBackground, fieldShape
                    ),
                    1f, ColorResources.colorResource(composer, Color2.border), p0.e_2.a(14f)
                )
                composer.startReplaceGroup(936846759)
                val mobileNumberFieldConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(mobileNumberLabelRef)) { { top.linkTo(mobileNumberLabelRef.bottom) } }
                composer.endReplaceGroup()
                // Mobile number passes 3 in the first integer slot, where most rows pass 1. Zip
                // code is the only other row that does the same. What that value selects is
                // decided inside LabeledTextField.
                ComposeUiUtils.LabeledTextField(
                    mobileNumberLabel, mobileNumberLabelModifier, mobileNumberHint,
                    mobileNumberFieldBase.constrainAs(mobileNumberFieldRef, mobileNumberFieldConstraints),
                    3, 1, 1, mobileNumber, composer, 14376960
                )

                // Row 4, email, links below mobileNumberFieldRef. Its field passes 1, 1, 1 like
                // most rows.
                val emailLabel = QrComposeEncoder.getStringResource(composer, StringKeys.email)
                val emailLabelBase = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.p(Modifier), 10f, 0f, 0f, 0f, 14
                )
                composer.startReplaceGroup(936864391)
                val emailLabelConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(mobileNumberFieldRef)) { { top.linkTo(mobileNumberFieldRef.bottom) } }
                composer.endReplaceGroup()
                val emailLabelModifier = androidx.compose.foundation.layout.a_2.i(
                    emailLabelBase.constrainAs(emailLabelRef, emailLabelConstraints), 5f, 5f, 5f, 5f
                )
                val emailHint = QrComposeEncoder.getStringResource(composer, StringKeys.enter_your_email)
                val emailFieldBase = ComposeUiUtils.border(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(Modifier, 1f), 8f, 0f, 2),
                        fieldBackground, fieldShape
                    ),
                    1f, ColorResources.colorResource(composer, Color2.border), p0.e_2.a(14f)
                )
                // The email field links to emailLabelRef, so a change to that reference alone
                // rebuilds this cached lambda.
                composer.startReplaceGroup(936890553)
                val emailFieldConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(emailLabelRef)) { { top.linkTo(emailLabelRef.bottom) } }
                composer.endReplaceGroup()
                ComposeUiUtils.LabeledTextField(
                    emailLabel, emailLabelModifier, emailHint,
                    emailFieldBase.constrainAs(emailFieldRef, emailFieldConstraints),
                    1, 1, 1, email, composer, 14376960
                )

                // Row 5, company name, hangs below emailFieldRef.
                val companyNameLabel = QrComposeEncoder.getStringResource(composer, StringKeys.company_name)
                val companyNameLabelBase = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.p(Modifier), 10f, 0f, 0f, 0f, 14
                )
                composer.startReplaceGroup(936907872)
                val companyNameLabelConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(emailFieldRef)) { { top.linkTo(emailFieldRef.bottom) } }
                composer.endReplaceGroup()
                val companyNameLabelModifier = androidx.compose.foundation.layout.a_2.i(
                    companyNameLabelBase.constrainAs(companyNameLabelRef, companyNameLabelConstraints), 5f, 5f, 5f, 5f
                )
                val companyNameHint = QrComposeEncoder.getStringResource(composer, StringKeys.enter_your_company_name)
                val companyNameFieldBase = ComposeUiUtils.border(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(Modifier, 1f), 8f, 0f, 2),
                        fieldBackground, fieldShape
                    ),
                    1f, ColorResources.colorResource(composer, Color2.border), p0.e_2.a(14f)
                )
                composer.startReplaceGroup(936934245)
                val companyNameFieldConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(companyNameLabelRef)) { { top.linkTo(companyNameLabelRef.bottom) } }
                composer.endReplaceGroup()
                // companyName is the fifth of the twelve states passed to the rows in constructor
                // order.
                ComposeUiUtils.LabeledTextField(
                    companyNameLabel, companyNameLabelModifier, companyNameHint,
                    companyNameFieldBase.constrainAs(companyNameFieldRef, companyNameFieldConstraints),
                    1, 1, 1, companyName, composer, 14376960
                )

                // Row 6, job title, links below companyNameFieldRef.
                val jobTitleLabel = QrComposeEncoder.getStringResource(composer, StringKeys.job_title)
                val jobTitleLabelBase = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.p(Modifier), 10f, 0f, 0f, 0f, 14
                )
                composer.startReplaceGroup(936951942)
                val jobTitleLabelConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(companyNameFieldRef)) { { top.linkTo(companyNameFieldRef.bottom) } }
                composer.endReplaceGroup()
                val jobTitleLabelModifier = androidx.compose.foundation.layout.a_2.i(
                    jobTitleLabelBase.constrainAs(jobTitleLabelRef, jobTitleLabelConstraints), 5f, 5f, 5f, 5f
                )
                val jobTitleHint = QrComposeEncoder.getStringResource(composer, StringKeys.enter_your_job_title)
                val jobTitleFieldBase = ComposeUiUtils.border(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(Modifier, 1f), 8f, 0f, 2),
                        fieldBackground, fieldShape
                    ),
                    1f, ColorResources.colorResource(composer, Color2.border), p0.e_2.a(14f)
                )
                composer.startReplaceGroup(936978303)
                val jobTitleFieldConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(jobTitleLabelRef)) { { top.linkTo(jobTitleLabelRef.bottom) } }
                composer.endReplaceGroup()
                ComposeUiUtils.LabeledTextField(
                    jobTitleLabel, jobTitleLabelModifier, jobTitleHint,
                    jobTitleFieldBase.constrainAs(jobTitleFieldRef, jobTitleFieldConstraints),
                    1, 1, 1, jobTitle, composer, 14376960
                )

                // Row 7, address, links below jobTitleFieldRef.
                val addressLabel = QrComposeEncoder.getStringResource(composer, StringKeys.address)
                val addressLabelBase = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.p(Modifier), 10f, 0f, 0f, 0f, 14
                )
                composer.startReplaceGroup(936995619)
                val addressLabelConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(jobTitleFieldRef)) { { top.linkTo(jobTitleFieldRef.bottom) } }
                composer.endReplaceGroup()
                val addressLabelModifier = androidx.compose.foundation.layout.a_2.i(
                    addressLabelBase.constrainAs(addressLabelRef, addressLabelConstraints), 5f, 5f, 5f, 5f
                )
                val addressHint = QrComposeEncoder.getStringResource(composer, StringKeys.enter_your_address)
                val addressFieldBase = ComposeUiUtils.border(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(Modifier, 1f), 8f, 0f, 2),
                        fieldBackground, fieldShape
                    ),
                    1f, ColorResources.colorResource(composer, Color2.border), p0.e_2.a(14f)
                )
                composer.startReplaceGroup(937021789)
                val addressFieldConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(addressLabelRef)) { { top.linkTo(addressLabelRef.bottom) } }
                composer.endReplaceGroup()
                ComposeUiUtils.LabeledTextField(
                    addressLabel, addressLabelModifier, addressHint,
                    addressFieldBase.constrainAs(addressFieldRef, addressFieldConstraints),
                    1, 1, 1, address, composer, 14376960
                )

                // Row 8, city, is the last row that uses references from the first createRefs
                // batch. Its field becomes the anchor for row 9, whose references come from the
                // second batch.
                val cityLabel = QrComposeEncoder.getStringResource(composer, StringKeys.city)
                val cityLabelBase = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.p(Modifier), 10f, 0f, 0f, 0f, 14
                )
                composer.startReplaceGroup(937038818)
                val cityLabelConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(addressFieldRef)) { { top.linkTo(addressFieldRef.bottom) } }
                composer.endReplaceGroup()
                val cityLabelModifier = androidx.compose.foundation.layout.a_2.i(
                    cityLabelBase.constrainAs(cityLabelRef, cityLabelConstraints), 5f, 5f, 5f, 5f
                )
                val cityHint = QrComposeEncoder.getStringResource(composer, StringKeys.enter_your_city_name)
                val cityFieldBase = ComposeUiUtils.border(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(Modifier, 1f), 8f, 0f, 2),
                        fieldBackground, fieldShape
                    ),
                    1f, ColorResources.colorResource(composer, Color2.border), p0.e_2.a(14f)
                )
                composer.startReplaceGroup(937064919)
                val cityFieldConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(cityLabelRef)) { { top.linkTo(cityLabelRef.bottom) } }
                composer.endReplaceGroup()
                ComposeUiUtils.LabeledTextField(
                    cityLabel, cityLabelModifier, cityHint,
                    cityFieldBase.constrainAs(cityFieldRef, cityFieldConstraints),
                    1, 1, 1, city, composer, 14376960
                )

                // Row 9, zip code, crosses the batch boundary.
                val zipCodeLabel = QrComposeEncoder.getStringResource(composer, StringKeys.zip_code)
                val zipCodeLabelBase = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.p(Modifier), 10f, 0f, 0f, 0f, 14
                )
                composer.startReplaceGroup(937081887)
                // zipCodeLabelRef comes from the second createRefs call but links to cityFieldRef
                // from the first. Both batches were created in the same scope after the same
                // reset, so the chain stays unbroken.
                val zipCodeLabelConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(cityFieldRef)) { { top.linkTo(cityFieldRef.bottom) } }
                composer.endReplaceGroup()
                val zipCodeLabelModifier = androidx.compose.foundation.layout.a_2.i(
                    zipCodeLabelBase.constrainAs(zipCodeLabelRef, zipCodeLabelConstraints), 5f, 5f, 5f, 5f
                )
                val zipCodeHint = QrComposeEncoder.getStringResource(composer, StringKeys.enter_your_zip_code)
                val zipCodeFieldBase = ComposeUiUtils.border(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(Modifier, 1f), 8f, 0f, 2),
                        fieldBackground, fieldShape
                    ),
                    1f, ColorResources.colorResource(composer, Color2.border), p0.e_2.a(14f)
                )
                composer.startReplaceGroup(937107965)
                val zipCodeFieldConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(zipCodeLabelRef)) { { top.linkTo(zipCodeLabelRef.bottom) } }
                composer.endReplaceGroup()
                // Zip code also passes 3 in the first integer slot, as mobile number does; every
                // other row passes 1.
                ComposeUiUtils.LabeledTextField(
                    zipCodeLabel, zipCodeLabelModifier, zipCodeHint,
                    zipCodeFieldBase.constrainAs(zipCodeFieldRef, zipCodeFieldConstraints),
                    3, 1, 1, zipCode, composer, 14376960
                )

                // Row 10, state, links below zipCodeFieldRef.
                val stateLabel = QrComposeEncoder.getStringResource(composer, StringKeys.state)
                val stateLabelBase = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.p(Modifier), 10f, 0f, 0f, 0f, 14
                )
                composer.startReplaceGroup(937125122)
                val stateLabelConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(zipCodeFieldRef)) { { top.linkTo(zipCodeFieldRef.bottom) } }
                composer.endReplaceGroup()
                val stateLabelModifier = androidx.compose.foundation.layout.a_2.i(
                    stateLabelBase.constrainAs(stateLabelRef, stateLabelConstraints), 5f, 5f, 5f, 5f
                )
                val stateHint = QrComposeEncoder.getStringResource(composer, StringKeys.enter_your_state)
                val stateFieldBase = ComposeUiUtils.border(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(Modifier, 1f), 8f, 0f, 2),
                        fieldBackground, fieldShape
                    ),
                    1f, ColorResources.colorResource(composer, Color2.border), p0.e_2.a(14f)
                )
                composer.startReplaceGroup(937151129)
                val stateFieldConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(stateLabelRef)) { { top.linkTo(stateLabelRef.bottom) } }
                composer.endReplaceGroup()
                // Inside with(composeScope) the scope is the innermost implicit receiver. The
                // qualifier pins the name state to this class's property, so it cannot resolve to
                // a same-named member of the receiver.
                ComposeUiUtils.LabeledTextField(
                    stateLabel, stateLabelModifier, stateHint,
                    stateFieldBase.constrainAs(stateFieldRef, stateFieldConstraints),
                    1, 1, 1, this@ProfileFormContent.state, composer, 14376960
                )

                // Row 11, country, links below stateFieldRef.
                val countryLabel = QrComposeEncoder.getStringResource(composer, StringKeys.country)
                val countryLabelBase = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.p(Modifier), 10f, 0f, 0f, 0f, 14
                )
                composer.startReplaceGroup(937168160)
                val countryLabelConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(stateFieldRef)) { { top.linkTo(stateFieldRef.bottom) } }
                composer.endReplaceGroup()
                val countryLabelModifier = androidx.compose.foundation.layout.a_2.i(
                    countryLabelBase.constrainAs(countryLabelRef, countryLabelConstraints), 5f, 5f, 5f, 5f
                )
                val countryHint = QrComposeEncoder.getStringResource(composer, StringKeys.enter_your_country)
                val countryFieldBase = ComposeUiUtils.border(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(Modifier, 1f), 8f, 0f, 2),
                        fieldBackground, fieldShape
                    ),
                    1f, ColorResources.colorResource(composer, Color2.border), p0.e_2.a(14f)
                )
                composer.startReplaceGroup(937194237)
                val countryFieldConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(countryLabelRef)) { { top.linkTo(countryLabelRef.bottom) } }
                composer.endReplaceGroup()
                ComposeUiUtils.LabeledTextField(
                    countryLabel, countryLabelModifier, countryHint,
                    countryFieldBase.constrainAs(countryFieldRef, countryFieldConstraints),
                    1, 1, 1, country, composer, 14376960
                )

                // Row 12, website, is the tail of the chain, and nothing links below
                // websiteFieldRef. A new row would link its label to websiteFieldRef.bottom and
                // take its two references from the second batch.
                val websiteLabel = QrComposeEncoder.getStringResource(composer, StringKeys.website)
                val websiteLabelBase = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.p(Modifier), 10f, 0f, 0f, 0f, 14
                )
                composer.startReplaceGroup(937211458)
                val websiteLabelConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(countryFieldRef)) { { top.linkTo(countryFieldRef.bottom) } }
                composer.endReplaceGroup()
                val websiteLabelModifier = androidx.compose.foundation.layout.a_2.i(
                    websiteLabelBase.constrainAs(websiteLabelRef, websiteLabelConstraints), 5f, 5f, 5f, 5f
                )
                val websiteHint = QrComposeEncoder.getStringResource(composer, StringKeys.enter_your_website)
                val websiteFieldBase = ComposeUiUtils.border(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(Modifier, 1f), 8f, 0f, 2),
                        fieldBackground, fieldShape
                    ),
                    1f, ColorResources.colorResource(composer, Color2.border), p0.e_2.a(14f)
                )
                composer.startReplaceGroup(937237597)
                val websiteFieldConstraints: ConstrainScope.() -> Unit =
                    composer.cache(composer.changed(websiteLabelRef)) { { top.linkTo(websiteLabelRef.bottom) } }
                composer.endReplaceGroup()
                // Final declaration in the group. Worked chain: the website field's vertical
                // position depends, link by link, on all 23 elements above it, down to the first
                // label pinned at parent.top.
                ComposeUiUtils.LabeledTextField(
                    websiteLabel, websiteLabelModifier, websiteHint,
                    websiteFieldBase.constrainAs(websiteFieldRef, websiteFieldConstraints),
                    1, 1, 1, website, composer, 14376960
                )
            }
            // Closes the group opened before the with block, after all twelve rows and their
            // nested cache groups have been declared.
            composer.endReplaceGroup()

            // Helpers changed during this pass: notify through a side effect
            if (this.composeScope.helpersHashCode != currentVersion) {
                // onSubmit is handed over only on passes where helpersHashCode differs from the
                // value read before reset. On passes where the declarations leave it equal, this
                // call is not made.
                y0.d_2.h(this.onSubmit, composer)
            }
            // Returning here keeps the full pass and skipToGroupEnd exclusive, so a group whose
            // contents were just emitted is never also skipped.
            return
        }
        // Reached only when the flags report no change and the composer can skip. The previous
        // layout is kept, and refreshTrigger, the scope, the references and the constraints are
        // all left untouched.
        composer.skipToGroupEnd()
    }
}
