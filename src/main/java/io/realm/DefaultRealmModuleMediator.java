/*
 * Routes schema, object-creation, copy and insert requests for a fixed set of 27 Realm model
 * classes to the proxy class that belongs to each model, so the library can reach all of them
 * through one object. Most methods take a Class or a simple name and compare it with the 27 models
 * in turn. They then call the static helper of the matching proxy, and throw the base class's
 * missing-proxy exception when nothing matches. The only shared state is the immutable
 * MODEL_CLASSES set, built once when the class loads. Adding or removing a model means editing
 * MODEL_CLASSES and every dispatcher together, or the methods will disagree about which classes
 * exist.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marked as a Realm module by the annotation and built on RealmProxyMediator, whose checkClass,
 * checkClassName and exception helpers these overrides call. The class has no instance fields:
 * every per-call value arrives through parameters, and the only stored data is the static
 * MODEL_CLASSES. Most methods dispatch by exact Class equality, so a subclass passed directly as
 * clazz matches no branch and ends in an exception. hasPrimaryKeyImpl is the exception: it uses
 * isAssignableFrom and so accepts subclasses, including proxies.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Immutable set of the 27 model classes this mediator handles; getModelClasses hands out this
     * same instance every time, so all callers share it and none can add or remove entries. It has
     * to name exactly the classes the if-chains below handle. A class listed here without a branch
     * would reach getMissingProxyClassException when used. A branch for a class missing here would
     * work when called, but the class would not be reported by getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity mirrors the 27 add calls below; it is only a sizing hint, so a
        // wrong number changes memory use, not correctness. Because this is a HashSet, iterating
        // the finished set does not follow the order of these add calls, and nothing in this class
        // depends on that order.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(27);
        // A HashSet keeps one copy of each element, so adding a class twice would leave the set
        // unchanged rather than fail; the 27 class literals here are all different, giving a set
        // of size 27.
        modelClasses.add(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class);
        modelClasses.add(br.com.ralretec.android.model.veiculo.Veiculo.class);
        modelClasses.add(br.com.ralretec.android.model.veiculo.TipoVeiculo.class);
        modelClasses.add(br.com.ralretec.android.model.vaga.Vaga.class);
        modelClasses.add(br.com.ralretec.android.model.vaga.Coordenada.class);
        modelClasses.add(br.com.ralretec.android.model.usuario.Usuario.class);
        modelClasses.add(br.com.ralretec.android.model.transacao.ValorCartao.class);
        modelClasses.add(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class);
        modelClasses.add(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class);
        modelClasses.add(br.com.ralretec.android.model.prefeitura.RegraDescontoCartao.class);
        modelClasses.add(br.com.ralretec.android.model.prefeitura.RegraCartao.class);
        modelClasses.add(br.com.ralretec.android.model.prefeitura.PrefeituraResumo.class);
        modelClasses.add(br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo.class);
        modelClasses.add(br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao.class);
        modelClasses.add(br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao.class);
        modelClasses.add(br.com.ralretec.android.model.prefeitura.Prefeitura.class);
        modelClasses.add(br.com.ralretec.android.model.prefeitura.HorarioFuncionamento.class);
        modelClasses.add(br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao.class);
        modelClasses.add(br.com.ralretec.android.model.historico.TransacaoHistorico.class);
        modelClasses.add(br.com.ralretec.android.model.historico.NotificacaoHistorico.class);
        modelClasses.add(br.com.ralretec.android.model.historico.AtivacaoHistorico.class);
        modelClasses.add(br.com.ralretec.android.model.compra.CartaoCreditoFavorito.class);
        modelClasses.add(br.com.ralretec.android.model.compra.BandeiraCartao.class);
        modelClasses.add(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class);
        modelClasses.add(br.com.ralretec.android.model.ativacao.AtivacaoCartao.class);
        modelClasses.add(br.com.ralretec.android.model.Pdv.class);
        modelClasses.add(br.com.ralretec.android.model.Pais.class);
        // Wrapping with Collections.unmodifiableSet makes any add or remove through MODEL_CLASSES
        // throw UnsupportedOperationException. The writable modelClasses local goes out of scope
        // at the end of this block, so no code keeps a modifiable reference to the same set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh HashMap on every call, keyed by model class, with each value being the schema
     * description that model's proxy returns from its static getExpectedObjectSchemaInfo. Because
     * the map is new each time, a caller may change its copy without affecting later calls, but
     * every call also asks all 27 proxies again. The keys should be the same classes as
     * MODEL_CLASSES; a model left out here would simply have no entry in the returned map.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized for the 27 puts below; a HashMap holds one value per key, so putting the same
        // class twice would keep only the second proxy's schema.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(27);
        // Each value must come from the proxy of the same model as its key; pairing a key with
        // another model's proxy would record the wrong schema under that class, and nothing in
        // this method would detect the mismatch. Put order only affects insertion, not lookups.
        infoMap.put(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class, br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.veiculo.Veiculo.class, br_com_ralretec_android_model_veiculo_VeiculoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.veiculo.TipoVeiculo.class, br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.vaga.Vaga.class, br_com_ralretec_android_model_vaga_VagaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.vaga.Coordenada.class, br_com_ralretec_android_model_vaga_CoordenadaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.usuario.Usuario.class, br_com_ralretec_android_model_usuario_UsuarioRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.transacao.ValorCartao.class, br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class, br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class, br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.prefeitura.RegraDescontoCartao.class, br_com_ralretec_android_model_prefeitura_RegraDescontoCartaoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.prefeitura.RegraCartao.class, br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.prefeitura.PrefeituraResumo.class, br_com_ralretec_android_model_prefeitura_PrefeituraResumoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo.class, br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao.class, br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao.class, br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.prefeitura.Prefeitura.class, br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.prefeitura.HorarioFuncionamento.class, br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao.class, br_com_ralretec_android_model_prefeitura_EnderecoLocalizacaoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.historico.TransacaoHistorico.class, br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.historico.NotificacaoHistorico.class, br_com_ralretec_android_model_historico_NotificacaoHistoricoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.historico.AtivacaoHistorico.class, br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.compra.CartaoCreditoFavorito.class, br_com_ralretec_android_model_compra_CartaoCreditoFavoritoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.compra.BandeiraCartao.class, br_com_ralretec_android_model_compra_BandeiraCartaoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class, br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.ativacao.AtivacaoCartao.class, br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(br.com.ralretec.android.model.Pdv.class, br_com_ralretec_android_model_PdvRealmProxy.getExpectedObjectSchemaInfo());
        // Pais is the last of the 27 puts; because every key literal above is a different class,
        // the finished map holds exactly 27 entries.
        infoMap.put(br.com.ralretec.android.model.Pais.class, br_com_ralretec_android_model_PaisRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map is mutable and belongs to the caller; nothing in this class keeps a
        // reference to it.
        return infoMap;
    }

    /**
     * Returns the ColumnInfo that clazz's proxy derives from the OsSchemaInfo passed in.
     * checkClass from the base class runs first, so anything it rejects never reaches the chain.
     * Matching uses clazz.equals, so only the exact model class selects a branch. Passing a proxy
     * subclass, such as the class of an object returned by newInstance, finds no equal entry and
     * ends in the missing-proxy exception at the bottom.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // Every branch is an independent early return, so branch order only affects how many
        // comparisons run before a match. VeiculoAtivacaoAutomatica is decided after one equals
        // call, Pais after 27. No two branches test the same class, so reordering them cannot
        // change which proxy is chosen.
        if (clazz.equals(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class)) {
            return br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.veiculo.Veiculo.class)) {
            return br_com_ralretec_android_model_veiculo_VeiculoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.veiculo.TipoVeiculo.class)) {
            return br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.vaga.Vaga.class)) {
            return br_com_ralretec_android_model_vaga_VagaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.vaga.Coordenada.class)) {
            return br_com_ralretec_android_model_vaga_CoordenadaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.usuario.Usuario.class)) {
            return br_com_ralretec_android_model_usuario_UsuarioRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.transacao.ValorCartao.class)) {
            return br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class)) {
            return br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class)) {
            return br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraDescontoCartao.class)) {
            return br_com_ralretec_android_model_prefeitura_RegraDescontoCartaoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraCartao.class)) {
            return br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraResumo.class)) {
            return br_com_ralretec_android_model_prefeitura_PrefeituraResumoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo.class)) {
            return br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao.class)) {
            return br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao.class)) {
            return br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy.createColumnInfo(schemaInfo);
        }
        // Prefeitura and the other Prefeitura-prefixed models are separate classes; equals
        // compares Class objects, not names, so a shared name prefix never causes a wrong match no
        // matter where this branch sits in the chain.
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.Prefeitura.class)) {
            return br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.HorarioFuncionamento.class)) {
            return br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao.class)) {
            return br_com_ralretec_android_model_prefeitura_EnderecoLocalizacaoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.TransacaoHistorico.class)) {
            return br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.NotificacaoHistorico.class)) {
            return br_com_ralretec_android_model_historico_NotificacaoHistoricoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.AtivacaoHistorico.class)) {
            return br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.compra.CartaoCreditoFavorito.class)) {
            return br_com_ralretec_android_model_compra_CartaoCreditoFavoritoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.compra.BandeiraCartao.class)) {
            return br_com_ralretec_android_model_compra_BandeiraCartaoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class)) {
            return br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoCartao.class)) {
            return br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.Pdv.class)) {
            return br_com_ralretec_android_model_PdvRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(br.com.ralretec.android.model.Pais.class)) {
            return br_com_ralretec_android_model_PaisRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz passed checkClass but equals none of the 27 models. The base
        // class helper builds the exception and this method throws it, so the method never returns
        // null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to the fixed name string for it, which in every branch here is the
     * class's simple name: Pdv.class yields "Pdv" and Usuario.class yields "Usuario". These
     * strings pair with getClazzImpl, which maps the same 27 strings back to classes. Changing a
     * string in one method but not the other breaks the round trip, so
     * getClazzImpl(getSimpleClassNameImpl(c)) would no longer return c.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // The name is written as a string constant rather than computed with getSimpleName, so
        // renaming a model class does not change what this method returns unless the literal is
        // edited as well.
        if (clazz.equals(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class)) {
            return "VeiculoAtivacaoAutomatica";
        }
        if (clazz.equals(br.com.ralretec.android.model.veiculo.Veiculo.class)) {
            return "Veiculo";
        }
        if (clazz.equals(br.com.ralretec.android.model.veiculo.TipoVeiculo.class)) {
            return "TipoVeiculo";
        }
        if (clazz.equals(br.com.ralretec.android.model.vaga.Vaga.class)) {
            return "Vaga";
        }
        if (clazz.equals(br.com.ralretec.android.model.vaga.Coordenada.class)) {
            return "Coordenada";
        }
        if (clazz.equals(br.com.ralretec.android.model.usuario.Usuario.class)) {
            return "Usuario";
        }
        if (clazz.equals(br.com.ralretec.android.model.transacao.ValorCartao.class)) {
            return "ValorCartao";
        }
        if (clazz.equals(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class)) {
            return "TransacaoCompraCartao";
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class)) {
            return "RegraValorTempo";
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraDescontoCartao.class)) {
            return "RegraDescontoCartao";
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraCartao.class)) {
            return "RegraCartao";
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraResumo.class)) {
            return "PrefeituraResumo";
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo.class)) {
            return "PrefeituraRegraTempo";
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao.class)) {
            return "PrefeituraRegraCartao";
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao.class)) {
            return "PrefeituraConfiguracao";
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.Prefeitura.class)) {
            return "Prefeitura";
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.HorarioFuncionamento.class)) {
            return "HorarioFuncionamento";
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao.class)) {
            return "EnderecoLocalizacao";
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.TransacaoHistorico.class)) {
            return "TransacaoHistorico";
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.NotificacaoHistorico.class)) {
            return "NotificacaoHistorico";
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.AtivacaoHistorico.class)) {
            return "AtivacaoHistorico";
        }
        if (clazz.equals(br.com.ralretec.android.model.compra.CartaoCreditoFavorito.class)) {
            return "CartaoCreditoFavorito";
        }
        if (clazz.equals(br.com.ralretec.android.model.compra.BandeiraCartao.class)) {
            return "BandeiraCartao";
        }
        if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class)) {
            return "AtivacaoTempo";
        }
        if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoCartao.class)) {
            return "AtivacaoCartao";
        }
        if (clazz.equals(br.com.ralretec.android.model.Pdv.class)) {
            return "Pdv";
        }
        // Pais returns "Pais", the same literal getClazzImpl tests for, which completes the round
        // trip for the final entry.
        if (clazz.equals(br.com.ralretec.android.model.Pais.class)) {
            return "Pais";
        }
        // An unknown class ends here instead of getting an empty or null name.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reverses getSimpleClassNameImpl by comparing className with each of the 27 names using
     * String.equals, which is exact and case-sensitive. So "Pais" returns Pais.class, while "pais"
     * or "Pais " fall through to the exception. A fully qualified name never equals one of these
     * simple names, so it is rejected as well.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName is the string counterpart of checkClass and runs before any comparison,
        // so the chain below only sees names that this base-class check accepts.
        checkClassName(className);

        // Each name tested here must be unique among the 27; if two models shared a simple name,
        // the first matching branch would always win and the other class could never be returned.
        if (className.equals("VeiculoAtivacaoAutomatica")) {
            return br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class;
        }
        if (className.equals("Veiculo")) {
            return br.com.ralretec.android.model.veiculo.Veiculo.class;
        }
        if (className.equals("TipoVeiculo")) {
            return br.com.ralretec.android.model.veiculo.TipoVeiculo.class;
        }
        if (className.equals("Vaga")) {
            return br.com.ralretec.android.model.vaga.Vaga.class;
        }
        if (className.equals("Coordenada")) {
            return br.com.ralretec.android.model.vaga.Coordenada.class;
        }
        if (className.equals("Usuario")) {
            return br.com.ralretec.android.model.usuario.Usuario.class;
        }
        if (className.equals("ValorCartao")) {
            return br.com.ralretec.android.model.transacao.ValorCartao.class;
        }
        if (className.equals("TransacaoCompraCartao")) {
            return br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class;
        }
        if (className.equals("RegraValorTempo")) {
            return br.com.ralretec.android.model.prefeitura.RegraValorTempo.class;
        }
        if (className.equals("RegraDescontoCartao")) {
            return br.com.ralretec.android.model.prefeitura.RegraDescontoCartao.class;
        }
        if (className.equals("RegraCartao")) {
            return br.com.ralretec.android.model.prefeitura.RegraCartao.class;
        }
        if (className.equals("PrefeituraResumo")) {
            return br.com.ralretec.android.model.prefeitura.PrefeituraResumo.class;
        }
        if (className.equals("PrefeituraRegraTempo")) {
            return br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo.class;
        }
        if (className.equals("PrefeituraRegraCartao")) {
            return br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao.class;
        }
        if (className.equals("PrefeituraConfiguracao")) {
            return br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao.class;
        }
        // Prefeitura is tested after PrefeituraResumo, PrefeituraRegraTempo, PrefeituraRegraCartao
        // and PrefeituraConfiguracao. Because equals needs the whole string to match,
        // "PrefeituraResumo" never stops at this branch, and the relative order of these five does
        // not matter.
        if (className.equals("Prefeitura")) {
            return br.com.ralretec.android.model.prefeitura.Prefeitura.class;
        }
        if (className.equals("HorarioFuncionamento")) {
            return br.com.ralretec.android.model.prefeitura.HorarioFuncionamento.class;
        }
        if (className.equals("EnderecoLocalizacao")) {
            return br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao.class;
        }
        if (className.equals("TransacaoHistorico")) {
            return br.com.ralretec.android.model.historico.TransacaoHistorico.class;
        }
        if (className.equals("NotificacaoHistorico")) {
            return br.com.ralretec.android.model.historico.NotificacaoHistorico.class;
        }
        if (className.equals("AtivacaoHistorico")) {
            return br.com.ralretec.android.model.historico.AtivacaoHistorico.class;
        }
        if (className.equals("CartaoCreditoFavorito")) {
            return br.com.ralretec.android.model.compra.CartaoCreditoFavorito.class;
        }
        if (className.equals("BandeiraCartao")) {
            return br.com.ralretec.android.model.compra.BandeiraCartao.class;
        }
        if (className.equals("AtivacaoTempo")) {
            return br.com.ralretec.android.model.ativacao.AtivacaoTempo.class;
        }
        if (className.equals("AtivacaoCartao")) {
            return br.com.ralretec.android.model.ativacao.AtivacaoCartao.class;
        }
        if (className.equals("Pdv")) {
            return br.com.ralretec.android.model.Pdv.class;
        }
        if (className.equals("Pais")) {
            return br.com.ralretec.android.model.Pais.class;
        }
        // Uses the String overload of getMissingProxyClassException, since no Class object exists
        // for a name that matched nothing.
        throw getMissingProxyClassException(className);
    }

    /**
     * Reports whether clazz is, or extends, one of the 24 models named below, using
     * isAssignableFrom so that proxy subclasses count as their model. For the class of a
     * VagaRealmProxy instance, Vaga.class.isAssignableFrom returns true. EnderecoLocalizacao,
     * CartaoCreditoFavorito and BandeiraCartao are the three models from MODEL_CLASSES missing
     * from the chain, so for them the result is true only if they are subtypes of a listed class.
     * No checkClass call is made, and a non-null class that matches nothing yields false instead
     * of an exception.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The || operator stops at the first true term, so a VeiculoAtivacaoAutomatica class is
        // decided after one check and a Pais class after 24. Term order never changes the boolean
        // result.
        return br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.veiculo.Veiculo.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.veiculo.TipoVeiculo.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.vaga.Vaga.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.vaga.Coordenada.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.usuario.Usuario.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.transacao.ValorCartao.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.prefeitura.RegraValorTempo.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.prefeitura.RegraDescontoCartao.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.prefeitura.RegraCartao.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.prefeitura.PrefeituraResumo.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.prefeitura.Prefeitura.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.prefeitura.HorarioFuncionamento.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.historico.TransacaoHistorico.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.historico.NotificacaoHistorico.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.historico.AtivacaoHistorico.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.ativacao.AtivacaoTempo.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.ativacao.AtivacaoCartao.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.Pdv.class.isAssignableFrom(clazz)
                || br.com.ralretec.android.model.Pais.class.isAssignableFrom(clazz);
    }

    /**
     * Creates the proxy object for clazz after first placing the realm, row, column info,
     * default-value flag and excluded field names into the object context from
     * BaseRealm.objectContext, and then runs the proxy's no-argument constructor. baseRealm is
     * typed Object and cast to BaseRealm, so passing anything else fails with ClassCastException
     * before any proxy exists. clazz.cast succeeding for each branch shows that every proxy built
     * here is a subclass of its model.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and used for both set and clear, so the instance that gets
        // filled is the same one that is emptied.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // set runs inside the try and before checkClass, so even when checkClass rejects
            // clazz, the finally block still clears what was just stored. Moving set after the
            // proxy constructor would run the constructor before the context holds these values.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            // Each branch constructs the proxy whose model equals clazz exactly; clazz.cast then
            // returns it as E, with a run-time check that it really is an E.
            if (clazz.equals(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class)) {
                return clazz.cast(new br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.veiculo.Veiculo.class)) {
                return clazz.cast(new br_com_ralretec_android_model_veiculo_VeiculoRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.veiculo.TipoVeiculo.class)) {
                return clazz.cast(new br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.vaga.Vaga.class)) {
                return clazz.cast(new br_com_ralretec_android_model_vaga_VagaRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.vaga.Coordenada.class)) {
                return clazz.cast(new br_com_ralretec_android_model_vaga_CoordenadaRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.usuario.Usuario.class)) {
                return clazz.cast(new br_com_ralretec_android_model_usuario_UsuarioRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.transacao.ValorCartao.class)) {
                return clazz.cast(new br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class)) {
                return clazz.cast(new br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class)) {
                return clazz.cast(new br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraDescontoCartao.class)) {
                return clazz.cast(new br_com_ralretec_android_model_prefeitura_RegraDescontoCartaoRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraCartao.class)) {
                return clazz.cast(new br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraResumo.class)) {
                return clazz.cast(new br_com_ralretec_android_model_prefeitura_PrefeituraResumoRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo.class)) {
                return clazz.cast(new br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao.class)) {
                return clazz.cast(new br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao.class)) {
                return clazz.cast(new br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.prefeitura.Prefeitura.class)) {
                return clazz.cast(new br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.prefeitura.HorarioFuncionamento.class)) {
                return clazz.cast(new br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao.class)) {
                return clazz.cast(new br_com_ralretec_android_model_prefeitura_EnderecoLocalizacaoRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.historico.TransacaoHistorico.class)) {
                return clazz.cast(new br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.historico.NotificacaoHistorico.class)) {
                return clazz.cast(new br_com_ralretec_android_model_historico_NotificacaoHistoricoRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.historico.AtivacaoHistorico.class)) {
                return clazz.cast(new br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.compra.CartaoCreditoFavorito.class)) {
                return clazz.cast(new br_com_ralretec_android_model_compra_CartaoCreditoFavoritoRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.compra.BandeiraCartao.class)) {
                return clazz.cast(new br_com_ralretec_android_model_compra_BandeiraCartaoRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class)) {
                return clazz.cast(new br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoCartao.class)) {
                return clazz.cast(new br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.Pdv.class)) {
                return clazz.cast(new br_com_ralretec_android_model_PdvRealmProxy());
            }
            if (clazz.equals(br.com.ralretec.android.model.Pais.class)) {
                return clazz.cast(new br_com_ralretec_android_model_PaisRealmProxy());
            }
            // Thrown inside the try, so finally still clears the context before the exception
            // leaves the method.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing on every exit, whether by return or by throw, keeps one call's realm, row
            // and column info from staying in the context for the next newInstance that uses it.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable MODEL_CLASSES rather than a copy, so repeated calls give
     * back the identical Set and any attempt to change it throws UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm through the static copyOrUpdate of its model's proxy. Along with obj
     * it passes that model's column info from realm.getSchema(), cast to the proxy's own
     * ColumnInfo subtype, and forwards update, cache and flags unchanged. No checkClass call is
     * made. A null obj fails with NullPointerException at obj.getClass(), and an object whose
     * resolved class is none of the 27 models reaches the exception at the end.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // For a proxy instance of VeiculoAtivacaoAutomatica, the runtime class is the proxy and
        // its superclass is the model, so this first branch runs; a plain new instance resolves to
        // the model directly and lands in the same branch. The schema's ColumnInfo is cast to the
        // model-specific type, so a different ColumnInfo subtype for this class would fail with
        // ClassCastException.
        if (clazz.equals(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class)) {
            return clazz.cast(br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.VeiculoAtivacaoAutomaticaColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class), (br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.veiculo.Veiculo.class)) {
            return clazz.cast(br_com_ralretec_android_model_veiculo_VeiculoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_veiculo_VeiculoRealmProxy.VeiculoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.veiculo.Veiculo.class), (br.com.ralretec.android.model.veiculo.Veiculo) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.veiculo.TipoVeiculo.class)) {
            return clazz.cast(br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.TipoVeiculoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.veiculo.TipoVeiculo.class), (br.com.ralretec.android.model.veiculo.TipoVeiculo) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.vaga.Vaga.class)) {
            return clazz.cast(br_com_ralretec_android_model_vaga_VagaRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_vaga_VagaRealmProxy.VagaColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.vaga.Vaga.class), (br.com.ralretec.android.model.vaga.Vaga) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.vaga.Coordenada.class)) {
            return clazz.cast(br_com_ralretec_android_model_vaga_CoordenadaRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_vaga_CoordenadaRealmProxy.CoordenadaColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.vaga.Coordenada.class), (br.com.ralretec.android.model.vaga.Coordenada) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.usuario.Usuario.class)) {
            return clazz.cast(br_com_ralretec_android_model_usuario_UsuarioRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_usuario_UsuarioRealmProxy.UsuarioColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.usuario.Usuario.class), (br.com.ralretec.android.model.usuario.Usuario) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.transacao.ValorCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.ValorCartaoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.transacao.ValorCartao.class), (br.com.ralretec.android.model.transacao.ValorCartao) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy.TransacaoCompraCartaoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class), (br.com.ralretec.android.model.transacao.TransacaoCompraCartao) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.RegraValorTempoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class), (br.com.ralretec.android.model.prefeitura.RegraValorTempo) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraDescontoCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_RegraDescontoCartaoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_prefeitura_RegraDescontoCartaoRealmProxy.RegraDescontoCartaoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.prefeitura.RegraDescontoCartao.class), (br.com.ralretec.android.model.prefeitura.RegraDescontoCartao) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.RegraCartaoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.prefeitura.RegraCartao.class), (br.com.ralretec.android.model.prefeitura.RegraCartao) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraResumo.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_PrefeituraResumoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_prefeitura_PrefeituraResumoRealmProxy.PrefeituraResumoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.prefeitura.PrefeituraResumo.class), (br.com.ralretec.android.model.prefeitura.PrefeituraResumo) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.PrefeituraRegraTempoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo.class), (br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.PrefeituraRegraCartaoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao.class), (br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy.PrefeituraConfiguracaoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao.class), (br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao) obj, update, cache, flags));
        }
        // The cast of obj to Prefeitura cannot fail in this branch, because clazz came from obj's
        // own class or its direct superclass and equals Prefeitura exactly.
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.Prefeitura.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy.PrefeituraColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.prefeitura.Prefeitura.class), (br.com.ralretec.android.model.prefeitura.Prefeitura) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.HorarioFuncionamento.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.HorarioFuncionamentoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.prefeitura.HorarioFuncionamento.class), (br.com.ralretec.android.model.prefeitura.HorarioFuncionamento) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_EnderecoLocalizacaoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_prefeitura_EnderecoLocalizacaoRealmProxy.EnderecoLocalizacaoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao.class), (br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.TransacaoHistorico.class)) {
            return clazz.cast(br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy.TransacaoHistoricoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.historico.TransacaoHistorico.class), (br.com.ralretec.android.model.historico.TransacaoHistorico) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.NotificacaoHistorico.class)) {
            return clazz.cast(br_com_ralretec_android_model_historico_NotificacaoHistoricoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_historico_NotificacaoHistoricoRealmProxy.NotificacaoHistoricoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.historico.NotificacaoHistorico.class), (br.com.ralretec.android.model.historico.NotificacaoHistorico) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.AtivacaoHistorico.class)) {
            return clazz.cast(br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy.AtivacaoHistoricoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.historico.AtivacaoHistorico.class), (br.com.ralretec.android.model.historico.AtivacaoHistorico) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.compra.CartaoCreditoFavorito.class)) {
            return clazz.cast(br_com_ralretec_android_model_compra_CartaoCreditoFavoritoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_compra_CartaoCreditoFavoritoRealmProxy.CartaoCreditoFavoritoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.compra.CartaoCreditoFavorito.class), (br.com.ralretec.android.model.compra.CartaoCreditoFavorito) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.compra.BandeiraCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_compra_BandeiraCartaoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_compra_BandeiraCartaoRealmProxy.BandeiraCartaoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.compra.BandeiraCartao.class), (br.com.ralretec.android.model.compra.BandeiraCartao) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class)) {
            return clazz.cast(br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy.AtivacaoTempoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class), (br.com.ralretec.android.model.ativacao.AtivacaoTempo) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy.AtivacaoCartaoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.ativacao.AtivacaoCartao.class), (br.com.ralretec.android.model.ativacao.AtivacaoCartao) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.Pdv.class)) {
            return clazz.cast(br_com_ralretec_android_model_PdvRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_PdvRealmProxy.PdvColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.Pdv.class), (br.com.ralretec.android.model.Pdv) obj, update, cache, flags));
        }
        if (clazz.equals(br.com.ralretec.android.model.Pais.class)) {
            return clazz.cast(br_com_ralretec_android_model_PaisRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_PaisRealmProxy.PaisColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.Pais.class), (br.com.ralretec.android.model.Pais) obj, update, cache, flags));
        }
        // Reached when the resolved class is not one of the 27. One example is a plain subclass of
        // a model: getSuperclass is applied only to RealmObjectProxy instances, and equals needs
        // an exact match.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes object through the static insert of its model's proxy and returns that helper's long
     * result unchanged. The class is resolved as in copyOrUpdate: a RealmObjectProxy instance is
     * dispatched on its superclass, and anything else on its own class. The cache, which maps
     * objects to long values, goes straight to the proxy, so one map can be threaded through
     * several calls; the collection overload below does this for its elements.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The unchecked cast narrows the wildcard Class from getClass or getSuperclass without a
        // run-time check; which model the object belongs to is only settled by the equals chain
        // that follows.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Casting object to VeiculoAtivacaoAutomatica cannot fail here: clazz is object's own
        // class or its direct superclass, and either way it equals that model, so object is an
        // instance of it.
        if (clazz.equals(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class)) {
            return br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.insert(realm, (br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.veiculo.Veiculo.class)) {
            return br_com_ralretec_android_model_veiculo_VeiculoRealmProxy.insert(realm, (br.com.ralretec.android.model.veiculo.Veiculo) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.veiculo.TipoVeiculo.class)) {
            return br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.insert(realm, (br.com.ralretec.android.model.veiculo.TipoVeiculo) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.vaga.Vaga.class)) {
            return br_com_ralretec_android_model_vaga_VagaRealmProxy.insert(realm, (br.com.ralretec.android.model.vaga.Vaga) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.vaga.Coordenada.class)) {
            return br_com_ralretec_android_model_vaga_CoordenadaRealmProxy.insert(realm, (br.com.ralretec.android.model.vaga.Coordenada) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.usuario.Usuario.class)) {
            return br_com_ralretec_android_model_usuario_UsuarioRealmProxy.insert(realm, (br.com.ralretec.android.model.usuario.Usuario) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.transacao.ValorCartao.class)) {
            return br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.insert(realm, (br.com.ralretec.android.model.transacao.ValorCartao) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class)) {
            return br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy.insert(realm, (br.com.ralretec.android.model.transacao.TransacaoCompraCartao) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class)) {
            return br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.insert(realm, (br.com.ralretec.android.model.prefeitura.RegraValorTempo) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraDescontoCartao.class)) {
            return br_com_ralretec_android_model_prefeitura_RegraDescontoCartaoRealmProxy.insert(realm, (br.com.ralretec.android.model.prefeitura.RegraDescontoCartao) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraCartao.class)) {
            return br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.insert(realm, (br.com.ralretec.android.model.prefeitura.RegraCartao) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraResumo.class)) {
            return br_com_ralretec_android_model_prefeitura_PrefeituraResumoRealmProxy.insert(realm, (br.com.ralretec.android.model.prefeitura.PrefeituraResumo) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo.class)) {
            return br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.insert(realm, (br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao.class)) {
            return br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.insert(realm, (br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao.class)) {
            return br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy.insert(realm, (br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.Prefeitura.class)) {
            return br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy.insert(realm, (br.com.ralretec.android.model.prefeitura.Prefeitura) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.HorarioFuncionamento.class)) {
            return br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.insert(realm, (br.com.ralretec.android.model.prefeitura.HorarioFuncionamento) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao.class)) {
            return br_com_ralretec_android_model_prefeitura_EnderecoLocalizacaoRealmProxy.insert(realm, (br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.TransacaoHistorico.class)) {
            return br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy.insert(realm, (br.com.ralretec.android.model.historico.TransacaoHistorico) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.NotificacaoHistorico.class)) {
            return br_com_ralretec_android_model_historico_NotificacaoHistoricoRealmProxy.insert(realm, (br.com.ralretec.android.model.historico.NotificacaoHistorico) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.AtivacaoHistorico.class)) {
            return br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy.insert(realm, (br.com.ralretec.android.model.historico.AtivacaoHistorico) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.compra.CartaoCreditoFavorito.class)) {
            return br_com_ralretec_android_model_compra_CartaoCreditoFavoritoRealmProxy.insert(realm, (br.com.ralretec.android.model.compra.CartaoCreditoFavorito) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.compra.BandeiraCartao.class)) {
            return br_com_ralretec_android_model_compra_BandeiraCartaoRealmProxy.insert(realm, (br.com.ralretec.android.model.compra.BandeiraCartao) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class)) {
            return br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy.insert(realm, (br.com.ralretec.android.model.ativacao.AtivacaoTempo) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoCartao.class)) {
            return br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy.insert(realm, (br.com.ralretec.android.model.ativacao.AtivacaoCartao) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.Pdv.class)) {
            return br_com_ralretec_android_model_PdvRealmProxy.insert(realm, (br.com.ralretec.android.model.Pdv) object, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.Pais.class)) {
            return br_com_ralretec_android_model_PaisRealmProxy.insert(realm, (br.com.ralretec.android.model.Pais) object, cache);
        }
        // A non-null object of a class outside the 27 ends here; since the single-object overloads
        // skip checkClass, this throw is their only check on the class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts the elements of objects using the model class of the first element only. That
     * element goes through its proxy's single-object insert, and the same iterator, now past it,
     * is handed to that proxy's iterator-based insert for the rest. One cache map, sized to
     * objects.size(), is shared by both calls. An empty collection does nothing. A collection
     * whose first element is null fails with NullPointerException when its class is read.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The initial capacity equals the element count, for example 100 for a list of 100
        // objects; it is only a sizing hint, so the map still grows if the proxies add more
        // entries than that.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // This check makes an empty collection a no-op; without it, iterator.next() would throw
        // NoSuchElementException.
        if (iterator.hasNext()) {
            //  re-use the first object
            object = iterator.next();
            // The type found here is the one used for all remaining elements; the method never
            // reads the classes of later elements.
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Worked example: for a list of three Vaga objects, this chain sends element one to
            // the Vaga single-object insert. iterator.hasNext() is then true, and VagaRealmProxy
            // receives the iterator with elements two and three still to come.
            if (clazz.equals(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class)) {
                br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.insert(realm, (br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.veiculo.Veiculo.class)) {
                br_com_ralretec_android_model_veiculo_VeiculoRealmProxy.insert(realm, (br.com.ralretec.android.model.veiculo.Veiculo) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.veiculo.TipoVeiculo.class)) {
                br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.insert(realm, (br.com.ralretec.android.model.veiculo.TipoVeiculo) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.vaga.Vaga.class)) {
                br_com_ralretec_android_model_vaga_VagaRealmProxy.insert(realm, (br.com.ralretec.android.model.vaga.Vaga) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.vaga.Coordenada.class)) {
                br_com_ralretec_android_model_vaga_CoordenadaRealmProxy.insert(realm, (br.com.ralretec.android.model.vaga.Coordenada) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.usuario.Usuario.class)) {
                br_com_ralretec_android_model_usuario_UsuarioRealmProxy.insert(realm, (br.com.ralretec.android.model.usuario.Usuario) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.transacao.ValorCartao.class)) {
                br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.insert(realm, (br.com.ralretec.android.model.transacao.ValorCartao) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class)) {
                br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy.insert(realm, (br.com.ralretec.android.model.transacao.TransacaoCompraCartao) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class)) {
                br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.insert(realm, (br.com.ralretec.android.model.prefeitura.RegraValorTempo) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraDescontoCartao.class)) {
                br_com_ralretec_android_model_prefeitura_RegraDescontoCartaoRealmProxy.insert(realm, (br.com.ralretec.android.model.prefeitura.RegraDescontoCartao) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraCartao.class)) {
                br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.insert(realm, (br.com.ralretec.android.model.prefeitura.RegraCartao) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraResumo.class)) {
                br_com_ralretec_android_model_prefeitura_PrefeituraResumoRealmProxy.insert(realm, (br.com.ralretec.android.model.prefeitura.PrefeituraResumo) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo.class)) {
                br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.insert(realm, (br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao.class)) {
                br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.insert(realm, (br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao.class)) {
                br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy.insert(realm, (br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.Prefeitura.class)) {
                br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy.insert(realm, (br.com.ralretec.android.model.prefeitura.Prefeitura) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.HorarioFuncionamento.class)) {
                br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.insert(realm, (br.com.ralretec.android.model.prefeitura.HorarioFuncionamento) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao.class)) {
                br_com_ralretec_android_model_prefeitura_EnderecoLocalizacaoRealmProxy.insert(realm, (br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.historico.TransacaoHistorico.class)) {
                br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy.insert(realm, (br.com.ralretec.android.model.historico.TransacaoHistorico) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.historico.NotificacaoHistorico.class)) {
                br_com_ralretec_android_model_historico_NotificacaoHistoricoRealmProxy.insert(realm, (br.com.ralretec.android.model.historico.NotificacaoHistorico) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.historico.AtivacaoHistorico.class)) {
                br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy.insert(realm, (br.com.ralretec.android.model.historico.AtivacaoHistorico) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.compra.CartaoCreditoFavorito.class)) {
                br_com_ralretec_android_model_compra_CartaoCreditoFavoritoRealmProxy.insert(realm, (br.com.ralretec.android.model.compra.CartaoCreditoFavorito) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.compra.BandeiraCartao.class)) {
                br_com_ralretec_android_model_compra_BandeiraCartaoRealmProxy.insert(realm, (br.com.ralretec.android.model.compra.BandeiraCartao) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class)) {
                br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy.insert(realm, (br.com.ralretec.android.model.ativacao.AtivacaoTempo) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoCartao.class)) {
                br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy.insert(realm, (br.com.ralretec.android.model.ativacao.AtivacaoCartao) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.Pdv.class)) {
                br_com_ralretec_android_model_PdvRealmProxy.insert(realm, (br.com.ralretec.android.model.Pdv) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.Pais.class)) {
                br_com_ralretec_android_model_PaisRealmProxy.insert(realm, (br.com.ralretec.android.model.Pais) object, cache);
            } else {
                // An unknown class for the first element stops the whole call here, before any
                // element has been inserted.
                throw getMissingProxyClassException(clazz);
            }
            // For a single-element collection this is false and the iterator-based helper is never
            // called, so one object costs exactly one single-object insert.
            if (iterator.hasNext()) {
                // For each class this chain must name the same proxy as the chain above, or the
                // first element and the rest would be written by different helpers; both chains
                // test the classes in the same order.
                if (clazz.equals(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class)) {
                    br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.veiculo.Veiculo.class)) {
                    br_com_ralretec_android_model_veiculo_VeiculoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.veiculo.TipoVeiculo.class)) {
                    br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.vaga.Vaga.class)) {
                    br_com_ralretec_android_model_vaga_VagaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.vaga.Coordenada.class)) {
                    br_com_ralretec_android_model_vaga_CoordenadaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.usuario.Usuario.class)) {
                    br_com_ralretec_android_model_usuario_UsuarioRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.transacao.ValorCartao.class)) {
                    br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class)) {
                    br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class)) {
                    br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraDescontoCartao.class)) {
                    br_com_ralretec_android_model_prefeitura_RegraDescontoCartaoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraCartao.class)) {
                    br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraResumo.class)) {
                    br_com_ralretec_android_model_prefeitura_PrefeituraResumoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo.class)) {
                    br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao.class)) {
                    br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao.class)) {
                    br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.Prefeitura.class)) {
                    br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.HorarioFuncionamento.class)) {
                    br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao.class)) {
                    br_com_ralretec_android_model_prefeitura_EnderecoLocalizacaoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.historico.TransacaoHistorico.class)) {
                    br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.historico.NotificacaoHistorico.class)) {
                    br_com_ralretec_android_model_historico_NotificacaoHistoricoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.historico.AtivacaoHistorico.class)) {
                    br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.compra.CartaoCreditoFavorito.class)) {
                    br_com_ralretec_android_model_compra_CartaoCreditoFavoritoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.compra.BandeiraCartao.class)) {
                    br_com_ralretec_android_model_compra_BandeiraCartaoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class)) {
                    br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoCartao.class)) {
                    br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.Pdv.class)) {
                    br_com_ralretec_android_model_PdvRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.Pais.class)) {
                    br_com_ralretec_android_model_PaisRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Cannot be reached while both chains test the same 27 classes, because an
                    // unknown class has already thrown in the first chain; this else only
                    // completes the if-else.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same class resolution and branching as the single-object insert, but each branch calls the
     * proxy's insertOrUpdate with obj and the long-valued cache and returns the helper's long. The
     * branch lists of insert and insertOrUpdate have to stay in step. A model added to one but not
     * the other would be accepted by the first and rejected by the second with the missing-proxy
     * exception.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // The RealmObjectProxy test strips exactly one class level, so only a proxy that directly
        // extends its model resolves to that model.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class)) {
            return br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.veiculo.Veiculo.class)) {
            return br_com_ralretec_android_model_veiculo_VeiculoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.veiculo.Veiculo) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.veiculo.TipoVeiculo.class)) {
            return br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.veiculo.TipoVeiculo) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.vaga.Vaga.class)) {
            return br_com_ralretec_android_model_vaga_VagaRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.vaga.Vaga) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.vaga.Coordenada.class)) {
            return br_com_ralretec_android_model_vaga_CoordenadaRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.vaga.Coordenada) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.usuario.Usuario.class)) {
            return br_com_ralretec_android_model_usuario_UsuarioRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.usuario.Usuario) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.transacao.ValorCartao.class)) {
            return br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.transacao.ValorCartao) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class)) {
            return br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.transacao.TransacaoCompraCartao) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class)) {
            return br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.prefeitura.RegraValorTempo) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraDescontoCartao.class)) {
            return br_com_ralretec_android_model_prefeitura_RegraDescontoCartaoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.prefeitura.RegraDescontoCartao) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraCartao.class)) {
            return br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.prefeitura.RegraCartao) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraResumo.class)) {
            return br_com_ralretec_android_model_prefeitura_PrefeituraResumoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.prefeitura.PrefeituraResumo) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo.class)) {
            return br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao.class)) {
            return br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao.class)) {
            return br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao) obj, cache);
        }
        // This branch is selected only for exact Prefeitura, or for a proxy that directly extends
        // it; each Prefeitura-prefixed model has its own branch earlier in the chain.
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.Prefeitura.class)) {
            return br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.prefeitura.Prefeitura) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.HorarioFuncionamento.class)) {
            return br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.prefeitura.HorarioFuncionamento) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao.class)) {
            return br_com_ralretec_android_model_prefeitura_EnderecoLocalizacaoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.TransacaoHistorico.class)) {
            return br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.historico.TransacaoHistorico) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.NotificacaoHistorico.class)) {
            return br_com_ralretec_android_model_historico_NotificacaoHistoricoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.historico.NotificacaoHistorico) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.AtivacaoHistorico.class)) {
            return br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.historico.AtivacaoHistorico) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.compra.CartaoCreditoFavorito.class)) {
            return br_com_ralretec_android_model_compra_CartaoCreditoFavoritoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.compra.CartaoCreditoFavorito) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.compra.BandeiraCartao.class)) {
            return br_com_ralretec_android_model_compra_BandeiraCartaoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.compra.BandeiraCartao) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class)) {
            return br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.ativacao.AtivacaoTempo) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoCartao.class)) {
            return br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.ativacao.AtivacaoCartao) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.Pdv.class)) {
            return br_com_ralretec_android_model_PdvRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.Pdv) obj, cache);
        }
        if (clazz.equals(br.com.ralretec.android.model.Pais.class)) {
            return br_com_ralretec_android_model_PaisRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.Pais) obj, cache);
        }
        // As with insert, this final throw is the only check of obj's class on this path.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Works like the collection insert but calls insertOrUpdate. The first element's resolved
     * class picks the proxy, that element is handled alone, and the iterator with the remaining
     * elements goes to the proxy's iterator-based insertOrUpdate. The cache is created inside each
     * call, so nothing carries over between two calls of this method.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A new map for every call; the single-element and iterator-based helper calls below share
        // it, and it is dropped when the method returns.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Empty input returns at once, with no writes and no exception.
        if (iterator.hasNext()) {
            //  re-use the first object
            object = iterator.next();
            // Example: a collection of two Pdv objects sends element one to the single-object Pdv
            // helper and element two, through the iterator, to the iterator-based Pdv helper.
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class)) {
                br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.veiculo.Veiculo.class)) {
                br_com_ralretec_android_model_veiculo_VeiculoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.veiculo.Veiculo) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.veiculo.TipoVeiculo.class)) {
                br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.veiculo.TipoVeiculo) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.vaga.Vaga.class)) {
                br_com_ralretec_android_model_vaga_VagaRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.vaga.Vaga) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.vaga.Coordenada.class)) {
                br_com_ralretec_android_model_vaga_CoordenadaRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.vaga.Coordenada) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.usuario.Usuario.class)) {
                br_com_ralretec_android_model_usuario_UsuarioRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.usuario.Usuario) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.transacao.ValorCartao.class)) {
                br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.transacao.ValorCartao) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class)) {
                br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.transacao.TransacaoCompraCartao) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class)) {
                br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.prefeitura.RegraValorTempo) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraDescontoCartao.class)) {
                br_com_ralretec_android_model_prefeitura_RegraDescontoCartaoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.prefeitura.RegraDescontoCartao) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraCartao.class)) {
                br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.prefeitura.RegraCartao) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraResumo.class)) {
                br_com_ralretec_android_model_prefeitura_PrefeituraResumoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.prefeitura.PrefeituraResumo) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo.class)) {
                br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao.class)) {
                br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao.class)) {
                br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.Prefeitura.class)) {
                br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.prefeitura.Prefeitura) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.HorarioFuncionamento.class)) {
                br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.prefeitura.HorarioFuncionamento) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao.class)) {
                br_com_ralretec_android_model_prefeitura_EnderecoLocalizacaoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.historico.TransacaoHistorico.class)) {
                br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.historico.TransacaoHistorico) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.historico.NotificacaoHistorico.class)) {
                br_com_ralretec_android_model_historico_NotificacaoHistoricoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.historico.NotificacaoHistorico) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.historico.AtivacaoHistorico.class)) {
                br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.historico.AtivacaoHistorico) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.compra.CartaoCreditoFavorito.class)) {
                br_com_ralretec_android_model_compra_CartaoCreditoFavoritoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.compra.CartaoCreditoFavorito) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.compra.BandeiraCartao.class)) {
                br_com_ralretec_android_model_compra_BandeiraCartaoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.compra.BandeiraCartao) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class)) {
                br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.ativacao.AtivacaoTempo) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoCartao.class)) {
                br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.ativacao.AtivacaoCartao) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.Pdv.class)) {
                br_com_ralretec_android_model_PdvRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.Pdv) object, cache);
            } else if (clazz.equals(br.com.ralretec.android.model.Pais.class)) {
                br_com_ralretec_android_model_PaisRealmProxy.insertOrUpdate(realm, (br.com.ralretec.android.model.Pais) object, cache);
            } else {
                // Nothing has been written when this is thrown, because the match is decided
                // before any helper call.
                throw getMissingProxyClassException(clazz);
            }
            // The iterator is not reset: the proxy's iterator-based insertOrUpdate starts at the
            // second element, because next() was already called once above.
            if (iterator.hasNext()) {
                if (clazz.equals(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class)) {
                    br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.veiculo.Veiculo.class)) {
                    br_com_ralretec_android_model_veiculo_VeiculoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.veiculo.TipoVeiculo.class)) {
                    br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.vaga.Vaga.class)) {
                    br_com_ralretec_android_model_vaga_VagaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.vaga.Coordenada.class)) {
                    br_com_ralretec_android_model_vaga_CoordenadaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.usuario.Usuario.class)) {
                    br_com_ralretec_android_model_usuario_UsuarioRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.transacao.ValorCartao.class)) {
                    br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class)) {
                    br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class)) {
                    br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraDescontoCartao.class)) {
                    br_com_ralretec_android_model_prefeitura_RegraDescontoCartaoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraCartao.class)) {
                    br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraResumo.class)) {
                    br_com_ralretec_android_model_prefeitura_PrefeituraResumoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo.class)) {
                    br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao.class)) {
                    br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao.class)) {
                    br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.Prefeitura.class)) {
                    br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.HorarioFuncionamento.class)) {
                    br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao.class)) {
                    br_com_ralretec_android_model_prefeitura_EnderecoLocalizacaoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.historico.TransacaoHistorico.class)) {
                    br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.historico.NotificacaoHistorico.class)) {
                    br_com_ralretec_android_model_historico_NotificacaoHistoricoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.historico.AtivacaoHistorico.class)) {
                    br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.compra.CartaoCreditoFavorito.class)) {
                    br_com_ralretec_android_model_compra_CartaoCreditoFavoritoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.compra.BandeiraCartao.class)) {
                    br_com_ralretec_android_model_compra_BandeiraCartaoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class)) {
                    br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoCartao.class)) {
                    br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.Pdv.class)) {
                    br_com_ralretec_android_model_PdvRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(br.com.ralretec.android.model.Pais.class)) {
                    br_com_ralretec_android_model_PaisRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Both chains list the same classes in the same order, so an unknown class has
                    // already thrown at the first chain; this else only closes the if-else.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of clazz in realm from a JSONObject by calling the proxy's
     * static createOrUpdateUsingJsonObject with the same json and update flag, then casting the
     * result to E. JSONException from the helper passes through unchanged. The branch is chosen
     * from the clazz argument, never from the contents of json: Pais.class sends any json object
     * to PaisRealmProxy, whatever keys it holds.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass screens the argument before any proxy is consulted; a class it accepts that
        // is still not one of the 27 ends at the throw below.
        checkClass(clazz);

        // clazz.cast adds a run-time type check while converting the helper's result to the
        // generic type E the caller asked for.
        if (clazz.equals(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class)) {
            return clazz.cast(br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.veiculo.Veiculo.class)) {
            return clazz.cast(br_com_ralretec_android_model_veiculo_VeiculoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.veiculo.TipoVeiculo.class)) {
            return clazz.cast(br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.vaga.Vaga.class)) {
            return clazz.cast(br_com_ralretec_android_model_vaga_VagaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.vaga.Coordenada.class)) {
            return clazz.cast(br_com_ralretec_android_model_vaga_CoordenadaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.usuario.Usuario.class)) {
            return clazz.cast(br_com_ralretec_android_model_usuario_UsuarioRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.transacao.ValorCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraDescontoCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_RegraDescontoCartaoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraResumo.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_PrefeituraResumoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.Prefeitura.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.HorarioFuncionamento.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_EnderecoLocalizacaoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.TransacaoHistorico.class)) {
            return clazz.cast(br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.NotificacaoHistorico.class)) {
            return clazz.cast(br_com_ralretec_android_model_historico_NotificacaoHistoricoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.AtivacaoHistorico.class)) {
            return clazz.cast(br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.compra.CartaoCreditoFavorito.class)) {
            return clazz.cast(br_com_ralretec_android_model_compra_CartaoCreditoFavoritoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.compra.BandeiraCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_compra_BandeiraCartaoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class)) {
            return clazz.cast(br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.Pdv.class)) {
            return clazz.cast(br_com_ralretec_android_model_PdvRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(br.com.ralretec.android.model.Pais.class)) {
            return clazz.cast(br_com_ralretec_android_model_PaisRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // No JSON has been read when this throws, because no helper was called.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates an object of clazz from the tokens of an Android JsonReader by calling the proxy's
     * createUsingJsonStream and casting the result to E. Unlike the JSONObject variant, it takes
     * no update flag. The reader is shared with the helper, so its position after the call is
     * whatever the helper leaves, and IOException from reading passes through to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Rejection by checkClass, or by the final throw, happens before the reader is touched, so
        // a failed dispatch reads no input.
        checkClass(clazz);

        // The reader is passed on as is; where it has to be positioned and how much it is advanced
        // is decided by the proxy helper, not in this method.
        if (clazz.equals(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class)) {
            return clazz.cast(br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.veiculo.Veiculo.class)) {
            return clazz.cast(br_com_ralretec_android_model_veiculo_VeiculoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.veiculo.TipoVeiculo.class)) {
            return clazz.cast(br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.vaga.Vaga.class)) {
            return clazz.cast(br_com_ralretec_android_model_vaga_VagaRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.vaga.Coordenada.class)) {
            return clazz.cast(br_com_ralretec_android_model_vaga_CoordenadaRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.usuario.Usuario.class)) {
            return clazz.cast(br_com_ralretec_android_model_usuario_UsuarioRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.transacao.ValorCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraDescontoCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_RegraDescontoCartaoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraResumo.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_PrefeituraResumoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.Prefeitura.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.HorarioFuncionamento.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_EnderecoLocalizacaoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.TransacaoHistorico.class)) {
            return clazz.cast(br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.NotificacaoHistorico.class)) {
            return clazz.cast(br_com_ralretec_android_model_historico_NotificacaoHistoricoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.AtivacaoHistorico.class)) {
            return clazz.cast(br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.compra.CartaoCreditoFavorito.class)) {
            return clazz.cast(br_com_ralretec_android_model_compra_CartaoCreditoFavoritoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.compra.BandeiraCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_compra_BandeiraCartaoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class)) {
            return clazz.cast(br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.Pdv.class)) {
            return clazz.cast(br_com_ralretec_android_model_PdvRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(br.com.ralretec.android.model.Pais.class)) {
            return clazz.cast(br_com_ralretec_android_model_PaisRealmProxy.createUsingJsonStream(realm, reader));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Produces a copy of realmObject through its proxy's createDetachedCopy, passing the constant
     * 0, the caller's maxDepth and the caller's cache map. The class always comes from
     * getSuperclass, with no RealmObjectProxy check, so realmObject is expected to be a proxy
     * instance. For a PdvRealmProxy the superclass is Pdv and the Pdv branch runs; a plain Pdv
     * instance resolves to Pdv's own superclass and matches no branch.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null realmObject fails here with NullPointerException when its class is read.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The constant 0 comes before maxDepth in every branch, so all copies start their helper
        // with the same value; only maxDepth and cache vary with the caller.
        if (clazz.equals(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class)) {
            return clazz.cast(br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.createDetachedCopy((br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.veiculo.Veiculo.class)) {
            return clazz.cast(br_com_ralretec_android_model_veiculo_VeiculoRealmProxy.createDetachedCopy((br.com.ralretec.android.model.veiculo.Veiculo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.veiculo.TipoVeiculo.class)) {
            return clazz.cast(br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.createDetachedCopy((br.com.ralretec.android.model.veiculo.TipoVeiculo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.vaga.Vaga.class)) {
            return clazz.cast(br_com_ralretec_android_model_vaga_VagaRealmProxy.createDetachedCopy((br.com.ralretec.android.model.vaga.Vaga) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.vaga.Coordenada.class)) {
            return clazz.cast(br_com_ralretec_android_model_vaga_CoordenadaRealmProxy.createDetachedCopy((br.com.ralretec.android.model.vaga.Coordenada) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.usuario.Usuario.class)) {
            return clazz.cast(br_com_ralretec_android_model_usuario_UsuarioRealmProxy.createDetachedCopy((br.com.ralretec.android.model.usuario.Usuario) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.transacao.ValorCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.createDetachedCopy((br.com.ralretec.android.model.transacao.ValorCartao) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy.createDetachedCopy((br.com.ralretec.android.model.transacao.TransacaoCompraCartao) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.createDetachedCopy((br.com.ralretec.android.model.prefeitura.RegraValorTempo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraDescontoCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_RegraDescontoCartaoRealmProxy.createDetachedCopy((br.com.ralretec.android.model.prefeitura.RegraDescontoCartao) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.createDetachedCopy((br.com.ralretec.android.model.prefeitura.RegraCartao) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraResumo.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_PrefeituraResumoRealmProxy.createDetachedCopy((br.com.ralretec.android.model.prefeitura.PrefeituraResumo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.createDetachedCopy((br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.createDetachedCopy((br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy.createDetachedCopy((br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.Prefeitura.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy.createDetachedCopy((br.com.ralretec.android.model.prefeitura.Prefeitura) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.HorarioFuncionamento.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.createDetachedCopy((br.com.ralretec.android.model.prefeitura.HorarioFuncionamento) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao.class)) {
            return clazz.cast(br_com_ralretec_android_model_prefeitura_EnderecoLocalizacaoRealmProxy.createDetachedCopy((br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.TransacaoHistorico.class)) {
            return clazz.cast(br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy.createDetachedCopy((br.com.ralretec.android.model.historico.TransacaoHistorico) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.NotificacaoHistorico.class)) {
            return clazz.cast(br_com_ralretec_android_model_historico_NotificacaoHistoricoRealmProxy.createDetachedCopy((br.com.ralretec.android.model.historico.NotificacaoHistorico) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.AtivacaoHistorico.class)) {
            return clazz.cast(br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy.createDetachedCopy((br.com.ralretec.android.model.historico.AtivacaoHistorico) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.compra.CartaoCreditoFavorito.class)) {
            return clazz.cast(br_com_ralretec_android_model_compra_CartaoCreditoFavoritoRealmProxy.createDetachedCopy((br.com.ralretec.android.model.compra.CartaoCreditoFavorito) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.compra.BandeiraCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_compra_BandeiraCartaoRealmProxy.createDetachedCopy((br.com.ralretec.android.model.compra.BandeiraCartao) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class)) {
            return clazz.cast(br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy.createDetachedCopy((br.com.ralretec.android.model.ativacao.AtivacaoTempo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoCartao.class)) {
            return clazz.cast(br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy.createDetachedCopy((br.com.ralretec.android.model.ativacao.AtivacaoCartao) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.Pdv.class)) {
            return clazz.cast(br_com_ralretec_android_model_PdvRealmProxy.createDetachedCopy((br.com.ralretec.android.model.Pdv) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(br.com.ralretec.android.model.Pais.class)) {
            return clazz.cast(br_com_ralretec_android_model_PaisRealmProxy.createDetachedCopy((br.com.ralretec.android.model.Pais) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass is not one of the 27 models, as with an instance that is not
        // a proxy.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Answers false for all 27 models, so none of them is treated as embedded. A class outside the
     * set does not get false; it reaches the missing-proxy exception, which makes this method a
     * membership check as well. There is no checkClass call, so a null clazz fails with
     * NullPointerException at the first equals.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Every model is tested on its own instead of returning false by default, so a class not
        // listed falls through to the throw rather than being reported as not embedded.
        if (clazz.equals(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.veiculo.Veiculo.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.veiculo.TipoVeiculo.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.vaga.Vaga.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.vaga.Coordenada.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.usuario.Usuario.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.transacao.ValorCartao.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraDescontoCartao.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraCartao.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraResumo.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.Prefeitura.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.HorarioFuncionamento.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.TransacaoHistorico.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.NotificacaoHistorico.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.AtivacaoHistorico.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.compra.CartaoCreditoFavorito.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.compra.BandeiraCartao.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoCartao.class)) {
            return false;
        }
        if (clazz.equals(br.com.ralretec.android.model.Pdv.class)) {
            return false;
        }
        // Pais, the last model, also answers false, so the answer is false for all 27 and the only
        // other outcome is the throw below.
        if (clazz.equals(br.com.ralretec.android.model.Pais.class)) {
            return false;
        }
        // Matches createColumnInfo's handling of unknown classes: the base class helper builds the
        // exception and it is thrown from here.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Never completes normally. A managedObject whose superclass is one of the 27 models raises
     * the not-embedded exception naming that model, and any other raises the missing-proxy
     * exception. realm, unManagedObject, cache and flags are never read. The class comes from
     * managedObject.getClass().getSuperclass() with no proxy check, so managedObject is expected
     * to be a proxy instance, and a null managedObject throws NullPointerException first.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unManagedObject, E managedObject,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // The fully qualified name passed to getNotEmbeddedClassException is a string literal, not
        // taken from clazz, so moving or renaming a model means editing this literal as well.
        if (clazz.equals(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica");
        }
        if (clazz.equals(br.com.ralretec.android.model.veiculo.Veiculo.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.veiculo.Veiculo");
        }
        if (clazz.equals(br.com.ralretec.android.model.veiculo.TipoVeiculo.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.veiculo.TipoVeiculo");
        }
        if (clazz.equals(br.com.ralretec.android.model.vaga.Vaga.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.vaga.Vaga");
        }
        if (clazz.equals(br.com.ralretec.android.model.vaga.Coordenada.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.vaga.Coordenada");
        }
        if (clazz.equals(br.com.ralretec.android.model.usuario.Usuario.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.usuario.Usuario");
        }
        if (clazz.equals(br.com.ralretec.android.model.transacao.ValorCartao.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.transacao.ValorCartao");
        }
        if (clazz.equals(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.transacao.TransacaoCompraCartao");
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.prefeitura.RegraValorTempo");
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraDescontoCartao.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.prefeitura.RegraDescontoCartao");
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.RegraCartao.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.prefeitura.RegraCartao");
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraResumo.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.prefeitura.PrefeituraResumo");
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo");
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao");
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao");
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.Prefeitura.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.prefeitura.Prefeitura");
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.HorarioFuncionamento.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.prefeitura.HorarioFuncionamento");
        }
        if (clazz.equals(br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao");
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.TransacaoHistorico.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.historico.TransacaoHistorico");
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.NotificacaoHistorico.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.historico.NotificacaoHistorico");
        }
        if (clazz.equals(br.com.ralretec.android.model.historico.AtivacaoHistorico.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.historico.AtivacaoHistorico");
        }
        if (clazz.equals(br.com.ralretec.android.model.compra.CartaoCreditoFavorito.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.compra.CartaoCreditoFavorito");
        }
        if (clazz.equals(br.com.ralretec.android.model.compra.BandeiraCartao.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.compra.BandeiraCartao");
        }
        if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.ativacao.AtivacaoTempo");
        }
        if (clazz.equals(br.com.ralretec.android.model.ativacao.AtivacaoCartao.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.ativacao.AtivacaoCartao");
        }
        if (clazz.equals(br.com.ralretec.android.model.Pdv.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.Pdv");
        }
        if (clazz.equals(br.com.ralretec.android.model.Pais.class)) {
            throw getNotEmbeddedClassException("br.com.ralretec.android.model.Pais");
        }
        // Here clazz is whatever managedObject's superclass turned out to be, and that class is
        // what getMissingProxyClassException receives.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the constant true; no method in this class reads this value or changes it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
