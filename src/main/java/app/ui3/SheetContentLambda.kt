/*
 * Draws one of four bodies, picked by caseIndex, as a function object that takes a Composer and a
 * changed mask. The four bodies are a single text field that reports whether it holds text and
 * turns that text into a Schema, a phone-and-message pair of fields, a product card with image,
 * name, code, ingredients and nutriscore, and a column with an optional drag handle above caller
 * content. The constructor fields are untyped, and each branch casts them to the types it needs,
 * so an instance only works with field values that match its caseIndex. The first three branches
 * follow one pattern: they record scope value b, call f(), create references with d(), tie each
 * element to a reference through a remembered constraint block, and finally pass onDismiss to
 * y0.d_2.h if b moved. The last branch opens its column and box layout nodes by hand through the
 * Composer, so every start call must stay paired with its end call in reverse order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class) // compoundKeyHash; SheetState
package app.ui3
import K1.*

import androidx.compose.foundation.background
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.onboarding.ConstraintBlock
import app.qrcode.export.ResultMapper
import app.resources.Color2
import app.resources.Drawable2
import app.resources.StringKeys
import app.scan.ScanSettings
import com.zenlatia.qrreader.api.Product
import com.zenlatia.qrreader.models.schemas.Schema
import kotlinx.coroutines.CoroutineScope
import w0.E1_2
import androidx.compose.material3.Typography
import androidx.compose.material3.SheetState
import w0.G1_2

/**
 * Composable body shared by several screens; [caseIndex] selects which one is drawn.
 */
class SheetContentLambda(
    val state: Any?,
    val layoutScope: Any?,
    val onDismiss: () -> Unit,
    val payload: Any?,
    val callback: Any?,
    val caseIndex: Int
) : (Composer, Int) -> Unit {

    /**
     * Runs one composition pass for the branch chosen by caseIndex. Cases 0, 1 and 2 each have
     * their own layout, and any other value, negative ones included, falls to the column branch. A
     * field of the wrong runtime type throws ClassCastException at its cast. Casts to generic
     * types such as MutableState<String> check only the outer type, so a wrong element type fails
     * later, where the value is used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // When the low two bits of changed equal 2 and composer.skipping is true, the pass
                // may be skipped. Returning after skipToGroupEnd keeps the UI already emitted, and
                // none of the code below runs, including the text check.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (state as MutableState<Unit>).value = Unit
                // layoutScope must be a K1.h_2 here, and state must be a MutableState, into which
                // the line above writes Unit before any layout work.
                val composeScope0 = layoutScope as K1.h_2

                // b is read before f() is called so that it can be compared with its value at the
                // end of the branch.
                val anchor = composeScope0.b
                composeScope0.f()

                // Two groups open here. The inner one closes right after the remembered text
                // state, and the outer one closes only after the a.a_2.b call, so both
                // endReplaceGroup calls must keep this nesting.
                composer.startReplaceGroup(-12586470)
                composer.startReplaceGroup(276687544)
                // Composer.Empty marks a slot never written. The state is created with an empty
                // string on the first pass of this group and returned unchanged on later passes,
                // so the text persists across recompositions.
                var textState = composer.rememberedValue()
                if (textState === Composer.Empty) {
                    textState = mutableStateOf("")
                    composer.updateRememberedValue(textState)
                }
                val localTextState = textState as MutableState<String>
                composer.endReplaceGroup()

                // Both references come from two consecutive d() calls on the object in e().b.
                // fieldLabel places the label and fieldContainer places the bordered field.
                val composeScope1 = composeScope0.e().b as K1.h_2
                val fieldLabel = composeScope1.d()
                val fieldContainer = composeScope1.d()

                // payload is taken as a callback told whether text is present, and callback as a
                // consumer of the built Schema.
                val onTextChecked = payload as (Boolean) -> Unit
                // This check runs during composition on every pass that is not skipped. With text
                // "hi" the length is 2, so onTextChecked gets true and callback gets
                // ResultMapper.toSchema(ScanSettings.QR_CODE, "hi"). With "" only
                // onTextChecked(false) runs and callback is not called.
                if (localTextState.value.length > 0) {
                    onTextChecked(localTextState.value.length > 0)
                    val schema = ResultMapper.toSchema(ScanSettings.QR_CODE, localTextState.value)
                    (callback as (Schema) -> Unit)(schema)
                } else {
                    onTextChecked(false)
                }

                // hint and bodyLabel are both looked up with StringKeys.enter_your_text, so the
                // same text fills two arguments of the a.a_2.b call below.
                val hint = V7.d_2.v0(composer, StringKeys.enter_your_text)
                // The label modifier gets 10 dp of start padding and is tied to fieldLabel through
                // ConstraintBlock3.textLabel.
                val labelModifier = K1.h_2.b(
                    androidx.compose.foundation.layout.c_2.p(Modifier).padding(start = 10.dp),
                    fieldLabel,
                    ConstraintBlock3.textLabel
                )
                // Only containerModifier, the label's modifier, gets the extra 5 dp on every side.
                // It is passed as the second argument of a.a_2.b.
                val containerModifier = labelModifier.padding(5.dp, 5.dp, 5.dp, 5.dp)

                val bodyLabel = V7.d_2.v0(composer, StringKeys.enter_your_text)
                // The field modifier spans the full width, is inset 8 dp on each side and gets a
                // background from S0.u_2.h and S0.M_2.a. a.a_2.n then receives it with 1 dp, the
                // Color2.border color and a 14 dp value from p0.e_2.a.
                val base = Modifier.fillMaxWidth(1f).padding(horizontal = 8.dp).background(S0.u_2.h, S0.M_2.a)
                val colored = a.a_2.n(
                    base,
                    1.dp,
                    G.d_2.v(composer, Color2.border),
                    p0.e_2.a(14.dp)
                )

                composer.startReplaceGroup(276732581)
                // The constraint lambda is rebuilt only when fieldLabel differs from last pass or
                // the slot is empty. Otherwise the stored lambda is reused, so the modifier gets
                // the same instance across passes. The lambda forwards the scope field of its
                // K1.a_2 argument to ConstraintBlock(fieldLabel, 18).
                val refChanged = composer.changed(fieldLabel)
                var modCtor = composer.rememberedValue()
                if (refChanged || modCtor === Composer.Empty) {
                    modCtor = ConstraintBlock(fieldLabel, 18).let { block -> { s: K1.a_2 -> block(s.scope) } }
                    composer.updateRememberedValue(modCtor)
                }
                val anchoredModifier = modCtor as (Any) -> Unit
                composer.endReplaceGroup()

                // The bordered modifier is attached to fieldContainer with the lambda built from
                // fieldLabel, which links the field's placement to the label's reference.
                val qualifiedMod = K1.h_2.b(colored, fieldContainer, anchoredModifier)
                // The same state object read by the length check above is passed here, and
                // 14376960 is a fixed int handed to a.a_2.b.
                a.a_2.b(
                    hint, containerModifier, bodyLabel, qualifiedMod,
                    1, 5, 2, localTextState, composer, 14376960
                )
                // Closes the outer group opened before the remembered text state.
                composer.endReplaceGroup()

                // Layout helpers changed during this pass
                if (composeScope0.b != anchor) y0.d_2.h(onDismiss, composer)
            }

            // Follows the structure of case 0 but with two fields, phone and message. payload and
            // callback are each cast to MutableState<String> and hold the two texts, and no
            // callback is invoked.
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (state as MutableState<Unit>).value = Unit
                val composeScope2 = layoutScope as K1.h_2

                // b is captured before f() for the comparison at the end of the branch.
                val snapshot0 = composeScope2.b
                composeScope2.f()

                // One group wraps the whole body and closes just before the b comparison.
                composer.startReplaceGroup(2100798469)

                // Four references are created in this order: phone label, phone field, message
                // label, message field.
                val refFactory = composeScope2.e().b as K1.h_2
                val phoneFieldLabel = refFactory.d()
                val phoneFieldContainer = refFactory.d()
                val messageFieldLabel = refFactory.d()
                val messageFieldContainer = refFactory.d()

                val labelPhone = V7.d_2.v0(composer, StringKeys.phone)
                val phoneContainerBase = androidx.compose.foundation.layout.c_2.p(Modifier).padding(start = 10.dp)
                // The phone label sits 10 dp in from the start, is tied to phoneFieldLabel through
                // ConstraintBlock3.phoneLabel, and then gets 5 dp of padding on every side.
                val phoneContainer = K1.h_2.b(
                    phoneContainerBase,
                    phoneFieldLabel,
                    ConstraintBlock3.phoneLabel
                )
                val phoneOuterPad = phoneContainer.padding(5.dp, 5.dp, 5.dp, 5.dp)

                val hintPhone = V7.d_2.v0(composer, StringKeys.enter_your_phone_number)
                val phoneInner = Modifier.fillMaxWidth(1f).padding(horizontal = 8.dp)
                val phoneInner2 = phoneInner.background(S0.u_2.h, S0.M_2.a)

                // The phone field modifier is full width with an 8 dp horizontal inset and a
                // background, then goes through a.a_2.n with 1 dp, the border color and a 14 dp
                // value. The message field below repeats this chain exactly.
                val phoneInner3 = a.a_2.n(
                    phoneInner2,
                    1.dp,
                    G.d_2.v(composer, Color2.border),
                    p0.e_2.a(14.dp)
                )

                composer.startReplaceGroup(1730367818)
                // Each ConstraintBlock2 is remembered against the reference it is built from and
                // rebuilt only when composer.changed reports a different reference. The int, 4
                // here, is a fixed argument of ConstraintBlock2.
                val changePhone = composer.changed(phoneFieldLabel)
                var scopeBlkPhone = composer.rememberedValue()
                if (changePhone || scopeBlkPhone === Composer.Empty) {
                    scopeBlkPhone = ConstraintBlock2(phoneFieldLabel, 4)
                    composer.updateRememberedValue(scopeBlkPhone)
                }
                val anchoredPhone = scopeBlkPhone as (Any) -> Unit
                composer.endReplaceGroup()

                val qualifiedPhone = K1.h_2.b(phoneInner3, phoneFieldContainer, anchoredPhone)
                // payload holds the phone text. The ints 3, 1, 1 passed here differ from the
                // message field's 1, 2, 4.
                val payloadCasted = payload as MutableState<String>
                a.a_2.b(
                    labelPhone,
                    phoneOuterPad,
                    hintPhone,
                    qualifiedPhone,
                    3,
                    1,
                    1,
                    payloadCasted,
                    composer,
                    14376960
                )

                val labelMsg = V7.d_2.v0(composer, StringKeys.message)
                val msgContainerBase = androidx.compose.foundation.layout.c_2.p(Modifier).padding(start = 10.dp)

                // The message label's block is built from phoneFieldContainer, not from a message
                // reference, so the message label is linked to the phone field's reference.
                composer.startReplaceGroup(1730384817)
                val changeMsgLabel = composer.changed(phoneFieldContainer)
                var scopeBlkMsgLabel = composer.rememberedValue()
                if (changeMsgLabel || scopeBlkMsgLabel === Composer.Empty) {
                    scopeBlkMsgLabel = ConstraintBlock2(phoneFieldContainer, 5)
                    composer.updateRememberedValue(scopeBlkMsgLabel)
                }
                val anchoredMsgLabel = scopeBlkMsgLabel as (Any) -> Unit
                composer.endReplaceGroup()

                val msgContainerCtor = K1.h_2.b(msgContainerBase, messageFieldLabel, anchoredMsgLabel)
                val msgContainer = msgContainerCtor.padding(5.dp, 5.dp, 5.dp, 5.dp)

                val hintMsg = V7.d_2.v0(composer, StringKeys.enter_message)
                val msgInner = Modifier.fillMaxWidth(1f).padding(horizontal = 8.dp)
                val msgInner2 = msgInner.background(S0.u_2.h, S0.M_2.a)
                val msgInner3 = a.a_2.n(
                    msgInner2,
                    1.dp,
                    G.d_2.v(composer, Color2.border),
                    p0.e_2.a(14.dp)
                )

                // The message field's block is built from messageFieldLabel, which links the field
                // to its own label, just as the phone field is linked to phoneFieldLabel.
                composer.startReplaceGroup(1730409806)
                val changeMsg = composer.changed(messageFieldLabel)
                var scopeBlkMsg = composer.rememberedValue()
                if (changeMsg || scopeBlkMsg === Composer.Empty) {
                    scopeBlkMsg = ConstraintBlock2(messageFieldLabel, 6)
                    composer.updateRememberedValue(scopeBlkMsg)
                }
                val anchoredMsg = scopeBlkMsg as (Any) -> Unit
                composer.endReplaceGroup()

                val qualifiedMsg = K1.h_2.b(msgInner3, messageFieldContainer, anchoredMsg)
                // callback holds the message text.
                val callbackCasted = callback as MutableState<String>
                a.a_2.b(
                    labelMsg,
                    msgContainer,
                    hintMsg,
                    qualifiedMsg,
                    1,
                    2,
                    4,
                    callbackCasted,
                    composer,
                    14376960
                )

                // Closes the body group. b is then compared with snapshot0, and onDismiss goes to
                // y0.d_2.h only if b moved.
                composer.endReplaceGroup()
                if (composeScope2.b != snapshot0) y0.d_2.h(onDismiss, composer)
            }

            // In this branch payload must be a Product and callback a String. Each element's block
            // is built from the reference of the element before it: image, name, first divider,
            // code title, code text, second divider, ingredients title, ingredients text, third
            // divider, nutriscore.
            2 -> {
                // i1.i_2.b is read before the skip check, so it is read even on passes that are
                // then skipped.
                val contentScale = i1.i_2.b
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (state as MutableState<Unit>).value = Unit
                val composeScope3 = layoutScope as K1.h_2
                val snapshot1 = composeScope3.b
                composeScope3.f()

                composer.startReplaceGroup(-1313426352)
                // Eleven references are made in a fixed order, and the last d() result is
                // discarded. imageRef is created even when no image is drawn, so the name's block
                // always has a reference to key on.
                val refFactory = composeScope3.e().b as K1.h_2
                val firstDividerRef = refFactory.d()
                val secondDividerRef = refFactory.d()
                val thirdDividerRef = refFactory.d()
                val imageRef = refFactory.d()
                val nameRef = refFactory.d()
                val codeTitleRef = refFactory.d()
                val codeTextRef = refFactory.d()
                val ingredientsTitleRef = refFactory.d()
                val ingredientsTextRef = refFactory.d()
                val nutriScoreRef = refFactory.d()
                refFactory.d()

                val deviceCasted = payload as Product
                val imageUrl = deviceCasted.image_url
                // The if sits in its own group, so the slots of the code after it stay in the same
                // place whether image_url is null or not. With a null URL the group opens and
                // closes empty.
                composer.startReplaceGroup(-1012178715)
                if (imageUrl != null) {
                    val imageDescription = deviceCasted.product_name
                    // The image box is full width and 180 dp high. It goes through aa.d_2.k with a
                    // 12 dp value, gets a background from S0.u_2.d, and is tied to imageRef by
                    // ConstraintBlock3.productImage.
                    val modPart = K1.h_2.b(
                        aa.d_2.k(Modifier.fillMaxWidth(1f).height(180.dp), p0.e_2.a(12.dp))
                            .background(S0.u_2.d, S0.M_2.a),
                        imageRef,
                        ConstraintBlock3.productImage
                    )
                    // If H.i_2.n0 returns null for Drawable2.icon_placeholder, u3.b_2.i is passed
                    // instead. Otherwise the result is wrapped in H0.c_2 with the trailing 14.
                    val placeholder = H.i_2.n0(Drawable2.icon_placeholder, composer, 0)
                    // Two replaceable groups open around the request and the call. Both close
                    // right after u3.q_2.a, inside the null check, so they exist only when a URL
                    // is present.
                    composer.startReplaceableGroup(1693837359)
                    val imageAlignment = L0.b_2.g
                    val asyncDefaults = u3.q_2.b
                    val asyncLoader = u3.q_2.d(u3.y_2.a, composer)
                    composer.startReplaceableGroup(-1481548872)
                    // The request is built from the non-null image_url with the defaults and
                    // loader read just above. product_name, which may be null, is passed as the
                    // second argument of u3.q_2.a.
                    val imageRequest = u3.r_2(imageUrl, asyncDefaults, asyncLoader)
                    u3.q_2.a(
                        imageRequest,
                        imageDescription,
                        modPart,
                        if (placeholder == null) u3.b_2.i else H0.c_2(placeholder, null, null, 14),
                        null,
                        imageAlignment,
                        contentScale,
                        1f,
                        null,
                        1,
                        true,
                        composer,
                        1572864,
                        0
                    )
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                // Closes the group around the image check, balanced whether or not the image code
                // ran.
                composer.endReplaceGroup()

                val productName = deviceCasted.product_name
                // The name is drawn only when product_name is non-null, inside its own group. Its
                // block is built from imageRef, so it refers to that reference even when no image
                // was drawn.
                composer.startReplaceGroup(-1012150813)
                if (productName != null) {
                    val nameStyle = G1_2.a(composer).headlineSmall
                    val nameWeight = y1.y_2.i
                    val nameModifier = Modifier.fillMaxWidth(1f)
                    composer.startReplaceGroup(-1622209249)
                    val imageChanged = composer.changed(imageRef)
                    var nameBlock = composer.rememberedValue()
                    if (imageChanged || nameBlock === Composer.Empty) {
                        nameBlock = ConstraintBlock2(imageRef, 20)
                        composer.updateRememberedValue(nameBlock)
                    }
                    val anchoredName = nameBlock as (Any) -> Unit
                    composer.endReplaceGroup()

                    E1_2.a(
                        productName,
                        K1.h_2.b(nameModifier, nameRef, anchoredName),
                        0L,
                        0L,
                        null,
                        nameWeight,
                        null,
                        0L,
                        null,
                        E1.i_2(3),
                        0L,
                        0,
                        false,
                        0,
                        1,
                        null,
                        nameStyle,
                        composer,
                        196608,
                        24576,
                        48604
                    )
                }
                composer.endReplaceGroup()

                // All three dividers share this 1 dp height, full width and an edge-center-edge
                // color array. Only the reference each one is keyed on differs.
                val dividerHeight = 1.dp
                val firstDividerBase = Modifier.height(dividerHeight).fillMaxWidth(1f)
                composer.startReplaceGroup(-1012124028)
                val nameChanged = composer.changed(nameRef)
                var firstDividerBlock = composer.rememberedValue()
                if (nameChanged || firstDividerBlock === Composer.Empty) {
                    firstDividerBlock = ConstraintBlock2(nameRef, 21)
                    composer.updateRememberedValue(firstDividerBlock)
                }
                val anchoredFirstDivider = firstDividerBlock as (Any) -> Unit
                composer.endReplaceGroup()
                val firstDivider = K1.h_2.b(firstDividerBase, firstDividerRef, anchoredFirstDivider)
                val edgeColor = S0.u_2.h
                val centerColor = S0.u_2.c
                val firstCenter = S0.u_2.b(centerColor, 0.5f)
                // The three-entry array places the derived center color between two copies of
                // edgeColor, so the list given to L7.a_2.m is symmetric. The result becomes the
                // background drawn through i0.o_2.a.
                val firstColors = arrayOf(S0.u_2(edgeColor), S0.u_2(firstCenter), S0.u_2(edgeColor))
                i0.o_2.a(firstDivider.background(L7.a_2.m(ia.m_2.T(firstColors), 0f, 14)), composer, 0)

                // Both section titles build the same style with t1.I_2: Color2.black, size
                // G.d_2.I(16) and weight y1.y_2.i.
                val codeTitle = V7.d_2.v0(composer, StringKeys.code)
                val codeTitleSize = G.d_2.I(16)
                val codeTitleColor = G.d_2.v(composer, Color2.black)
                val titleWeight = y1.y_2.i
                val codeTitleStyle = t1.I_2(codeTitleColor, codeTitleSize, titleWeight, 0L, 0, 0L, 16777208)
                composer.startReplaceGroup(-1012095847)
                val firstDividerChanged = composer.changed(firstDividerRef)
                var codeTitleBlock = composer.rememberedValue()
                if (firstDividerChanged || codeTitleBlock === Composer.Empty) {
                    codeTitleBlock = ConstraintBlock2(firstDividerRef, 22)
                    composer.updateRememberedValue(codeTitleBlock)
                }
                val anchoredCodeTitle = codeTitleBlock as (Any) -> Unit
                composer.endReplaceGroup()
                E1_2.a(
                    codeTitle, K1.h_2.b(Modifier, codeTitleRef, anchoredCodeTitle), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, codeTitleStyle, composer, 0, 0, 65532
                )

                // callback is cast to String here. Ea.t_2.Y receives it with "Text : " and "", and
                // its result is passed to E1_2.a under the code title.
                val codeText = Ea.t_2.Y(callback as String, "Text : ", "")
                // The Typography from G1_2.a is read once and reused for both bodyMedium styles.
                val typographyLocal = G1_2.a(composer)
                val codeTextStyle = typographyLocal.bodyMedium
                composer.startReplaceGroup(-1012084623)
                val codeTitleChanged = composer.changed(codeTitleRef)
                var codeTextBlock = composer.rememberedValue()
                if (codeTitleChanged || codeTextBlock === Composer.Empty) {
                    codeTextBlock = ConstraintBlock2(codeTitleRef, 23)
                    composer.updateRememberedValue(codeTextBlock)
                }
                val anchoredCodeText = codeTextBlock as (Any) -> Unit
                composer.endReplaceGroup()
                E1_2.a(
                    codeText, K1.h_2.b(Modifier, codeTextRef, anchoredCodeText), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, codeTextStyle, composer, 0, 0, 65532
                )

                val secondDividerBase = Modifier.height(dividerHeight).fillMaxWidth(1f)
                composer.startReplaceGroup(-1012074236)
                val codeTextChanged = composer.changed(codeTextRef)
                var secondDividerBlock = composer.rememberedValue()
                if (codeTextChanged || secondDividerBlock === Composer.Empty) {
                    secondDividerBlock = ConstraintBlock2(codeTextRef, 24)
                    composer.updateRememberedValue(secondDividerBlock)
                }
                val anchoredSecondDivider = secondDividerBlock as (Any) -> Unit
                composer.endReplaceGroup()
                // The second divider is keyed on codeTextRef, so it follows the code text in the
                // chain.
                val secondDivider = K1.h_2.b(secondDividerBase, secondDividerRef, anchoredSecondDivider)
                val secondCenter = S0.u_2.b(centerColor, 0.5f)
                val secondColors = arrayOf(S0.u_2(edgeColor), S0.u_2(secondCenter), S0.u_2(edgeColor))
                i0.o_2.a(secondDivider.background(L7.a_2.m(ia.m_2.T(secondColors), 0f, 14)), composer, 0)

                val ingredientsTitle = V7.d_2.v0(composer, StringKeys.ingredients)
                val ingredientsTitleSize = G.d_2.I(16)
                val ingredientsTitleColor = G.d_2.v(composer, Color2.black)
                val ingredientsTitleStyle =
                    t1.I_2(ingredientsTitleColor, ingredientsTitleSize, titleWeight, 0L, 0, 0L, 16777208)
                composer.startReplaceGroup(-1012046023)
                val secondDividerChanged = composer.changed(secondDividerRef)
                var ingredientsTitleBlock = composer.rememberedValue()
                if (secondDividerChanged || ingredientsTitleBlock === Composer.Empty) {
                    ingredientsTitleBlock = ConstraintBlock2(secondDividerRef, 25)
                    composer.updateRememberedValue(ingredientsTitleBlock)
                }
                val anchoredIngredientsTitle = ingredientsTitleBlock as (Any) -> Unit
                composer.endReplaceGroup()
                E1_2.a(
                    ingredientsTitle, K1.h_2.b(Modifier, ingredientsTitleRef, anchoredIngredientsTitle), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ingredientsTitleStyle, composer,
                    0, 0, 65532
                )

                // Kotlin's toString on a null ingredients_text gives the text "null", which is
                // then shown like any other value.
                val ingredientsText = deviceCasted.ingredients_text.toString()
                val ingredientsTextStyle = typographyLocal.bodyMedium
                composer.startReplaceGroup(-1012032680)
                val ingredientsTitleChanged = composer.changed(ingredientsTitleRef)
                var ingredientsTextBlock = composer.rememberedValue()
                if (ingredientsTitleChanged || ingredientsTextBlock === Composer.Empty) {
                    ingredientsTextBlock = ConstraintBlock2(ingredientsTitleRef, 26)
                    composer.updateRememberedValue(ingredientsTextBlock)
                }
                val anchoredIngredientsText = ingredientsTextBlock as (Any) -> Unit
                composer.endReplaceGroup()
                // Unlike the code text, this call passes E1.i_2(3) and the mask 65020 instead of
                // 65532.
                E1_2.a(
                    ingredientsText, K1.h_2.b(Modifier, ingredientsTextRef, anchoredIngredientsText), 0L, 0L,
                    null, null, null, 0L, null, E1.i_2(3), 0L, 0, false, 0, 0, null, ingredientsTextStyle,
                    composer, 0, 0, 65020
                )

                val thirdDividerBase = Modifier.height(dividerHeight).fillMaxWidth(1f)
                composer.startReplaceGroup(-1012022069)
                val ingredientsTextChanged = composer.changed(ingredientsTextRef)
                var thirdDividerBlock = composer.rememberedValue()
                if (ingredientsTextChanged || thirdDividerBlock === Composer.Empty) {
                    thirdDividerBlock = ConstraintBlock2(ingredientsTextRef, 27)
                    composer.updateRememberedValue(thirdDividerBlock)
                }
                val anchoredThirdDivider = thirdDividerBlock as (Any) -> Unit
                composer.endReplaceGroup()
                val thirdDivider = K1.h_2.b(thirdDividerBase, thirdDividerRef, anchoredThirdDivider)
                val thirdCenter = S0.u_2.b(centerColor, 0.5f)
                val thirdColors = arrayOf(S0.u_2(edgeColor), S0.u_2(thirdCenter), S0.u_2(edgeColor))
                i0.o_2.a(thirdDivider.background(L7.a_2.m(ia.m_2.T(thirdColors), 0f, 14)), composer, 0)

                // nutriscore_grade is passed unchanged to Ea.n_2.c, null included. The box is full
                // width, goes through aa.d_2.k with a 16 dp value, and gets a Color2.white
                // background and 16 dp of inner padding.
                val nutriScoreGrade = deviceCasted.nutriscore_grade
                val nutriScoreBase = Modifier.fillMaxWidth(1f)
                val nutriScoreModifier = aa.d_2.k(nutriScoreBase, p0.e_2.a(16.dp))
                    .background(G.d_2.v(composer, Color2.white), S0.M_2.a)
                    .padding(16.dp)
                composer.startReplaceGroup(-1011993179)
                val thirdDividerChanged = composer.changed(thirdDividerRef)
                var nutriScoreBlock = composer.rememberedValue()
                if (thirdDividerChanged || nutriScoreBlock === Composer.Empty) {
                    // Keying on thirdDividerRef ends the chain. Its int 19 is below the 20 to 27
                    // used by the earlier links, so these numbers do not follow drawing order.
                    nutriScoreBlock = ConstraintBlock2(thirdDividerRef, 19)
                    composer.updateRememberedValue(nutriScoreBlock)
                }
                val anchoredNutriScore = nutriScoreBlock as (Any) -> Unit
                composer.endReplaceGroup()
                Ea.n_2.c(nutriScoreGrade, K1.h_2.b(nutriScoreModifier, nutriScoreRef, anchoredNutriScore), composer, 0)

                // Closes the group opened right after f(). b is then compared with snapshot1.
                composer.endReplaceGroup()
                if (composeScope3.b != snapshot1) y0.d_2.h(onDismiss, composer)
            }

            else -> {
                // Every other caseIndex draws a column. state is an optional composable drawn as a
                // handle, layoutScope a SheetState, payload a CoroutineScope, and callback a
                // G0.g_2 invoked as the column's content.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifierA = Modifier.fillMaxWidth(1f)
                // The column is emitted by hand: a replaceable group, a measure policy from
                // i0.v_2.a with L0.b_2.n, a second group, then a reusable node. Each of these is
                // closed at the end of the branch in reverse order.
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = i0.v_2.a(L0.b_2.n, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                // The handle box below reuses the same node factory and setters.
                val nodeFactory = k1.i_2.b
                val columnContent = i1.X_2.j(modifierA)
                composer.startReusableNode()
                // createNode runs only when the composer is inserting new content. On
                // recomposition, useNode reuses the existing node.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The measure policy and then the composition locals are applied to the node
                // through y0.d_2.T with their setters.
                val setPolicy = k1.i_2.e
                y0.d_2.T(columnPolicy, setPolicy, composer)
                val setLocals = k1.i_2.d
                y0.d_2.T(columnLocals, setLocals, composer)
                val setKeyHash = k1.i_2.f
                // The key hash is written only when inserting or when the remembered slot differs
                // from compoundKeyHash. An unchanged hash makes no call.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    com.mbridge.msdk.dycreator.baseview.a_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                // columnContent, derived from modifierA by i1.X_2.j, is passed to s3.a_2.j
                // together with a SkippableUpdater over this composer.
                s3.a_2.j(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                val columnScope = i0.y_2.a

                composer.startReplaceableGroup(-11289086)
                // A null state skips the handle. The group around the if opens and closes either
                // way, so later slots keep their positions.
                val dragHandle = state as ((Composer, Int) -> Unit)?
                if (dragHandle != null) {
                    // The three material3 bottom-sheet strings for collapse, dismiss and expand
                    // are read here for the handle's semantics.
                    val exClosedSheetDesc = w0.E_2.j(composer, androidx.compose.material3.R.string.m3c_bottom_sheet_collapse_description)
                    val descOpenSheetClosed = w0.E_2.j(composer, androidx.compose.material3.R.string.m3c_bottom_sheet_dismiss_description)
                    val exOpenSheetExpanded = w0.E_2.j(composer, androidx.compose.material3.R.string.m3c_bottom_sheet_expand_description)

                    val modOpenSheet = with(columnScope) { Modifier.align(Alignment.CenterHorizontally) }
                    composer.startReplaceableGroup(-11288530)
                    val sheetState = layoutScope as SheetState
                    // The semantics block is rebuilt when any input changes: sheetState, the three
                    // descriptions, onDismiss, or the CoroutineScope, which changedInstance
                    // compares by instance. Otherwise the stored block is reused.
                    val stateChanged = composer.changed(sheetState) or composer.changed(descOpenSheetClosed)
                    val dismissChanged = stateChanged or composer.changed(onDismiss) or
                            composer.changed(exOpenSheetExpanded)
                    val sheetScope = payload as CoroutineScope
                    val bool5 = dismissChanged or composer.changedInstance(sheetScope) or
                            composer.changed(exClosedSheetDesc)
                    var semanticsBlock = composer.rememberedValue()
                    if (bool5 || semanticsBlock === Composer.Empty) {
                        // i0.q_2 receives the sheet state, the three descriptions, onDismiss, the
                        // scope and the fixed 1. The block is cast to (Any) -> Unit and applied by
                        // r1.k.a, with true, to the centered handle modifier.
                        semanticsBlock = i0.q_2(
                            sheetState,
                            descOpenSheetClosed,
                            exOpenSheetExpanded,
                            exClosedSheetDesc,
                            onDismiss,
                            sheetScope,
                            1
                        )
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val semanticsProperties = semanticsBlock as (Any) -> Unit
                    composer.endReplaceableGroup()

                    val handleModifier = r1.k.a(modOpenSheet, true, semanticsProperties)
                    composer.startReplaceableGroup(733328855)
                    // The handle box repeats the column's node emission with a policy from
                    // i0.o_2.f(L0.b_2.b, false). It reuses nodeFactory, the setters and the
                    // key-hash check.
                    val boxPolicy = i0.o_2.f(L0.b_2.b, false, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxContent = i1.X_2.j(handleModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    y0.d_2.T(boxPolicy, setPolicy, composer)
                    y0.d_2.T(boxLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        com.mbridge.msdk.dycreator.baseview.a_2.m(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    s3.a_2.j(0, boxContent, SkippableUpdater<Any?>(composer), composer, 2058660585)

                    // The handle composable is called with changed 0 inside the box node, whose
                    // modifier carries the center alignment and the semantics block.
                    dragHandle(composer, 0)

                    // Closes the box's groups and node in reverse order of opening. This order
                    // must hold for the composer's group structure to balance.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()

                (callback as G0.g_2).invoke(columnScope, composer, 6)
                // After the content is invoked with changed 6, the column's groups and node close
                // in the same reverse order as the box's.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
