/*
 * Holds one opening-hours entry for a weekday as a read-only Realm object mapped from JSON.
 */
package br.com.ralretec.android.model.prefeitura;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class HorarioFuncionamento extends RealmObject {

    @SerializedName(value = "horario_inicio")
	private String horarioInicio;

	@SerializedName(value = "horario_inicio_limite")
	private String horarioInicioLimite;

	@SerializedName(value = "horario_final")
	private String horarioFinal;

	@SerializedName(value = "dia_semana")
	private int diaSemana;
	
	/**
	 * Has no SerializedName, so Gson reads it from a JSON member named "id".
	 */
	@PrimaryKey
	private long id;

	public String getHorarioInicio() {
		return horarioInicio;
	}

	public String getHorarioInicioLimite() {
		return horarioInicioLimite;
	}

	public String getHorarioFinal() {
		return horarioFinal;
	}

	public int getDiaSemana() {
		return diaSemana;
	}
}
